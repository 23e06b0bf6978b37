/*
 * Carries a Car across an Android Parcel. toWrapper copies a Car's fields into a CarWrapper, and
 * writeToParcel flattens them. Creator rebuilds a wrapper from that same sequence, and toSource
 * turns it back into a Car, so the writer and the reader must keep one field order.
 */
package com.nornera.app.norbetra.driver.parcelable.kotlin

import android.os.Parcel
import android.os.Parcelable
import com.norbetra.api.model.value.Car

data class CarWrapper(
    private val brand: String,
    private val model: String,
    private val colorId: Int,
    private val licencePlate: String,
    private val yearOfManufacture: Int?,
    private val carClass: Int?
) : Parcelable {

    fun toSource(): Car {
        return Car(
                brand,
                model,
                colorId,
                licencePlate,
                yearOfManufacture,
                carClass
        )
    }
    
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(brand)
            writeString(model)
            writeInt(colorId)
            writeString(licencePlate)
            // Each nullable Int is stored as a presence flag, followed by the value only when
            // present: carClass 3 writes 1 then 3, while null writes just 0.
            if (yearOfManufacture != null) {
                writeInt(1)
                writeInt(yearOfManufacture)
            } else {
                writeInt(0)
            }
            if (carClass != null) {
                writeInt(1)
                writeInt(carClass)
            } else {
                writeInt(0)
            }
        }
    }

    class Creator : Parcelable.Creator<CarWrapper> {
        override fun createFromParcel(parcel: Parcel): CarWrapper {
            with(parcel) {
                // Fields are read in the order writeToParcel wrote them. Each nullable Int reads
                // its flag first and reads a value only after a nonzero flag, so it consumes
                // exactly the ints that were written.
                return CarWrapper(
                    brand = readString()!!,
                    model = readString()!!,
                    colorId = readInt(),
                    licencePlate = readString()!!,
                    yearOfManufacture = if (readInt() == 0) null else readInt(),
                    carClass = if (readInt() == 0) null else readInt()
                )
            }
        }

        override fun newArray(size: Int): Array<CarWrapper?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CarWrapper> = Creator()
    }
}

fun Car.toWrapper() =
        CarWrapper(brand, model, colorId, licencePlate, yearOfManufacture, carClass)
