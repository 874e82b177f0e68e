package app.dispatch

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * Connects to the devices that become ready: the connection step succeeds once the transport is
 * connected and supports the device.
 */
class ContestBattleViewModel(@JvmField val step: StateMachine) {
    @JvmField
    var transport: DeviceTransport? = null

    var connectionCallback: ConnectionCallback? = null
        private set

    fun logTag() = "ContestBattleViewModel"

    fun setCallback(callback: ConnectionCallback) {
        connectionCallback = callback
    }

    fun collectDevices(scope: CoroutineScope, devices: Flow<BotInvokerUiState.DesignatedEntityCardSpec>) =
        scope.launch { devices.collect(DispatchCollector(this@ContestBattleViewModel, 1)) }
}

/** The link to a device. */
class DeviceTransport {
    @JvmField
    var isConnected = false

    @JvmField
    var attached = false
}

/** Gets the connection events of the view model's transport. */
class ConnectionCallback(@JvmField val viewModel: ContestBattleViewModel)

/** The steps of a connection flow; post takes a step's outcome. */
class StateMachine(@JvmField val facade: String) {
    /** The outcomes posted so far, in order. */
    @JvmField
    val posted = ArrayList<Any>()

    fun post(outcome: Any) {
        posted.add(outcome)
    }

    companion object {
        const val STEP_TYPE = 1
    }
}

data class Step(val facade: String, val machine: StateMachine, val type: Int, val index: Int)

data class StepSuccess(val step: Step)

object StepFactory {
    fun create(facade: String, machine: StateMachine, type: Int, index: Int) = Step(facade, machine, type, index)
}

object ConnectionChecker {
    const val AUDIO = 1

    /** A device is supported if it can carry audio. */
    fun isSupported(capabilities: Int) = capabilities and AUDIO != 0
}

object ConnectionLog {
    @JvmField
    val logger = Log2
}

class BotInvokerUiState {
    /** A device that is ready to connect. */
    class DesignatedEntityCardSpec(private val capabilities: Int) {
        fun capabilities() = capabilities

        override fun toString() = "device(capabilities=$capabilities)"
    }
}
