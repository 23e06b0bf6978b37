// Stand-in for the card payment app on the phone, the program that drives the card terminal (a device): neither can
// be had. Under Robolectric the app is installed, and binding its SmartConnect service gives a binder that answers as
// a present terminal, logged in, would: the registration with a new transaction id, the state, a sale of the amount
// asked, and the inquiry after a transaction. A run or test can make it refuse cards, be logged out, or not be there.
package standin.host

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import cn.nexgo.smartconnect.ISmartconnectService
import cn.nexgo.smartconnect.listener.IInquireResultListener
import cn.nexgo.smartconnect.listener.IStateResultListener
import cn.nexgo.smartconnect.listener.ITransactionRegisterListener
import cn.nexgo.smartconnect.listener.ITransactionResultListener
import cn.nexgo.smartconnect.model.InquireResultEntity
import com.fasterxml.jackson.databind.ObjectMapper
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

object HostPaymentApp {
    /** The payment app's package; its test build has `.dev` after it. */
    const val PACKAGE = "com.globalpayments.atom"

    /** Its service that other apps bind to reach the terminal. */
    const val SERVICE = "com.globalpayments.atom.data.external.api.NexgoAPIService"

    /** A sale the terminal was asked for: the amount in minor units, the app's reference, and whether it went through. */
    data class Sale(val transactionId: String, val amount: Long, val reference: String?, val paid: Boolean)

    /** The sales asked for, in order. */
    val sales = CopyOnWriteArrayList<Sale>()

    /** Whether the merchant is logged in to the payment app (if not, the registration fails). */
    @Volatile var loggedIn = true

    /** The terminal's error code for each card it refuses (as "76", refused for financial reasons); null takes cards. */
    @Volatile var refusal: String? = null

    private val json = ObjectMapper()

    /** Installs the payment app ([packageName], at [versionName]) with its launcher and service, logged in and taking cards. */
    @JvmStatic
    @JvmOverloads
    fun install(context: Context = RuntimeEnvironment.getApplication(), packageName: String = PACKAGE, versionName: String = "2.4.0") {
        sales.clear()
        loggedIn = true
        refusal = null
        val info = PackageInfo().apply {
            this.packageName = packageName
            this.versionName = versionName
            longVersionCode = 240
            applicationInfo = ApplicationInfo().apply { this.packageName = packageName; enabled = true }
        }
        shadowOf(context.packageManager).installPackage(info)
        val launcher = ComponentName(packageName, "$packageName.MainActivity")
        shadowOf(context.packageManager).addActivityIfNotPresent(launcher)
        shadowOf(context.packageManager).addIntentFilterForActivity(launcher, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
        val component = ComponentName(packageName, SERVICE)
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindServiceForIntent(
            Intent().setComponent(component), component, Service(),
        )
    }

    /** The payment app is not on the phone: nothing answers a bind of its service. */
    @JvmStatic
    @JvmOverloads
    fun uninstall(context: Context = RuntimeEnvironment.getApplication(), packageName: String = PACKAGE) {
        shadowOf(context.packageManager).deletePackage(packageName)
        shadowOf(RuntimeEnvironment.getApplication()).declareComponentUnbindable(ComponentName(packageName, SERVICE))
    }

    private class Service : ISmartconnectService.Stub() {
        override fun transactionRegisterV2(registerEntity: String, listener: ITransactionRegisterListener) {
            val result = if (loggedIn) mapOf("resultCode" to 0, "transactionId" to UUID.randomUUID().toString())
            else mapOf("resultCode" to 1, "error" to mapOf("exception" to "UserLoggedOutException"))
            listener.onRegisterV2Result(json.writeValueAsString(result))
        }

        override fun transactionRequestV2(transactionRequestEntity: String, listener: ITransactionResultListener) {
            val request = json.readTree(transactionRequestEntity)
            val id = request.path("transactionID").asText()
            val code = refusal
            sales += Sale(id, request.path("amount").asLong(), request.path("originReferenceNum").textValue(), code == null)
            val result = mutableMapOf<String, Any>("transactionID" to id, "terminalID" to "TERMINAL-1")
            if (code == null) result += mapOf("result" to 0, "responseMessage" to "APPROVED")
            else result += mapOf("result" to 1, "responseMessage" to "DECLINED", "error" to mapOf("errorCode" to code))
            listener.onTransactionV2Result(json.writeValueAsString(result))
        }

        override fun TransactionInquire(transactionId: String, listener: IInquireResultListener) {
            val sale = sales.lastOrNull { it.transactionId == transactionId }
            listener.onInquireResult(InquireResultEntity().apply {
                result = if (sale?.paid == true) 0 else 1
                amount = sale?.amount
                terminalID = "TERMINAL-1"
                responseMessage = if (sale?.paid == true) "APPROVED" else "NOT FOUND"
            })
        }

        // A sale here is over once it is answered (state 0); 2 and 5 would be one still in progress.
        override fun stateRequest(transactionId: String, listener: IStateResultListener) {
            listener.onStateResult(json.writeValueAsString(mapOf("resultCode" to 0, "state" to 0, "transactionId" to transactionId)))
        }
    }
}
