package com.ellaren.hzxsd.bean;

/**
 * One Bluetooth device as the device list shows it: its name, its address and its state, an index
 * into the list's state labels (0 not bound, 1 binding, 2 bound, 3 connected).
 */
public class BlueDevice {
    public String name;
    public String address;
    public int state;
}
