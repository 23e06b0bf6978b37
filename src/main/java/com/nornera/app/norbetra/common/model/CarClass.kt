package com.nornera.app.norbetra.common.model

/**
 * Class of a car; STANDART keeps the server's spelling.
 */
enum class CarClass {
    ECONOMY,
    STANDART,
    PREMIUM,
}
