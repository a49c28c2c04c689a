package app.gamesession

import android.hardware.input.InputManager

/** Reports controllers that are connected or changed while the game runs; forgets removed ones. */
class ControllerListener(private val detector: ControllerDetector) : InputManager.InputDeviceListener {

    override fun onInputDeviceAdded(deviceId: Int) {
        detector.reportController(deviceId)
    }

    override fun onInputDeviceRemoved(deviceId: Int) {
        detector.controllerIdToEvent.remove(deviceId)
    }

    override fun onInputDeviceChanged(deviceId: Int) {
        detector.reportController(deviceId)
    }
}
