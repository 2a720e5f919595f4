// Stand-in for the FastBle library's com.clj.fastble.data.BleDevice: a plain stand-in, a Bluetooth
// device as the app lists it (its name and address).
package com.clj.fastble.data;

import android.bluetooth.BluetoothDevice;

public class BleDevice {

    private final BluetoothDevice mDevice;

    public BleDevice(BluetoothDevice device) {
        this.mDevice = device;
    }

    public String getName() {
        return mDevice.getName();
    }

    /** The device's hardware address. */
    public String getMac() {
        return mDevice.getAddress();
    }
}
