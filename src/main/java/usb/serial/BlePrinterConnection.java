/*
 * Speaks to a Bluetooth LE printer through Android's GATT API while keeping the read, write and
 * flush shape of BaseSerialPort. connect runs setup in a fixed order: connection, service
 * discovery, lookup of the printer characteristic, then enabling notifications. Each step blocks
 * the calling thread by polling a state object that gattCallback fills on Android's callback
 * thread. write splits outgoing data into 20-byte packets, and writePacket sends each one and
 * waits for confirmation through writeState. Incoming notification bytes are queued by
 * onCharacteristicChanged in receiveQueue and drained by read, so connect must succeed before
 * write or read, with close at the end.
 */
package usb.serial;

import android.annotation.TargetApi;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.os.Build;
import android.util.Log;

import java.util.Arrays;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;

@TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
public class BlePrinterConnection extends BaseSerialPort {

    /**
     * Service and characteristic that connect looks for; the one characteristic carries both
     * outgoing writes and incoming notifications.
     */
    public static final UUID PRINTER_SERVICE_UUID = UUID.fromString("e7810a71-73ae-499d-8c15-faa9aef0c3f2");
    public static final UUID PRINTER_CHARACTERISTIC_UUID = UUID.fromString("bef8d6c9-9c21-4c9e-b632-bd58c1009f9f");
    /**
     * Standard Client Characteristic Configuration Descriptor; writing ENABLE_NOTIFICATION_VALUE
     * to it asks the peripheral to send notifications.
     */
    public static final UUID CLIENT_CONFIG_UUID = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    /**
     * Null until connect runs; dumpServices needs it set, writePacket reaches it only once
     * writeCharacteristic is set, and close checks it for null.
     */
    public BluetoothGatt gatt = null;
    /**
     * Stays null when the printer service or characteristic is missing, and then writePacket
     * returns -1 for every packet.
     */
    public BluetoothGattCharacteristic writeCharacteristic;

    /**
     * Filled by onCharacteristicChanged and drained by read; it holds at most 128 bytes, and offer
     * drops further bytes while it is full, so read has to keep pace with notifications.
     */
    public BlockingQueue<Byte> receiveQueue = new ArrayBlockingQueue<>(128);
    /**
     * Volatile because the GATT callback thread sets it while the waiting loops on the caller's
     * thread poll it; only onConnectionStateChange changes it after construction.
     */
    public volatile boolean connected = false;

    /**
     * Each state class mirrors one callback's arguments plus a ready flag: the waiting code clears
     * ready before issuing a request, the callback stores its arguments and sets ready last, and
     * the waiter polls ready before reading the other fields.
     */
    public class ConnectionState {
        public volatile boolean ready = false;
        public BluetoothGatt gatt;
        public int status;
        public int newState;
    }

    public class ServicesDiscoveredState {
        public volatile boolean ready;
        public BluetoothGatt gatt;
        public int status;
    }

    public class CharacteristicReadState {
        public boolean ready;
        public BluetoothGatt gatt;
        public BluetoothGattCharacteristic characteristic;
        public int status;
    }

    public class CharacteristicWriteState {
        public volatile boolean ready;
        public BluetoothGatt gatt;
        public BluetoothGattCharacteristic characteristic;
        public int status;
    }

    public class CharacteristicChangedState {
        public boolean ready;
        public BluetoothGatt gatt;
        public BluetoothGattCharacteristic characteristic;
    }

    public class DescriptorReadState {
        public boolean ready;
        public BluetoothGatt gatt;
        public BluetoothGattDescriptor descriptor;
        public int status;
    }

    public class DescriptorWriteState {
        public boolean ready;
        public BluetoothGatt gatt;
        public BluetoothGattDescriptor descriptor;
        public int status;
    }

    public class ReliableWriteState {
        public boolean ready;
        public BluetoothGatt gatt;
        public int status;
    }

    public class RssiState {
        public boolean ready;
        public BluetoothGatt gatt;
        public int rssi;
        public int status;
    }

    /**
     * One instance of each state object per connection, reused for every request, so only one
     * request of each kind can be awaited at a time.
     */
    public ConnectionState connectionState = new ConnectionState();

    public ServicesDiscoveredState servicesState = new ServicesDiscoveredState();

    public CharacteristicReadState readState = new CharacteristicReadState();

    public CharacteristicWriteState writeState = new CharacteristicWriteState();

    public CharacteristicChangedState characteristicChangedState = new CharacteristicChangedState();

    public DescriptorReadState descriptorReadState = new DescriptorReadState();

    public DescriptorWriteState descriptorWriteState = new DescriptorWriteState();

    public ReliableWriteState reliableWriteState = new ReliableWriteState();

    public RssiState rssiState = new RssiState();

    /**
     * Returns false without connecting when there is no default adapter or it is disabled;
     * getRemoteDevice throws IllegalArgumentException for a malformed BTAddress.
     */
    public boolean connect(String BTAddress) {
        final BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if(bluetoothAdapter == null) return false;

        if(!bluetoothAdapter.isEnabled()){
            return false;
        }

        bluetoothAdapter.cancelDiscovery();

        final BluetoothDevice device = bluetoothAdapter.getRemoteDevice(BTAddress);

        // Cleared before connectGatt so a flag left over from an earlier callback cannot end the
        // wait below early.
        this.connectionState.ready = false;
        this.gatt = device.connectGatt(null, false, gattCallback);
        // wait up to 10 s for the connection state callback
        long t0 = System.currentTimeMillis();
        // Any state change, including an intermediate one, ends this wait; after 10000 ms it gives
        // up, and the connected check below decides the outcome.
        while(!this.connectionState.ready) {
            sleep(10);
            if(System.currentTimeMillis() - t0 > 10000) break;
        }
        // Success is judged by connected, not by connectionState.status, so a timeout or a state
        // other than STATE_CONNECTED returns false.
        if(!this.connected) return false;

        this.servicesState.ready = false;
        // A false return means discovery never started, so no onServicesDiscovered callback would
        // end the loop below.
        if(!this.gatt.discoverServices()) {
            return false;
        }
        // This loop has no time limit; it ends only when onServicesDiscovered fires or the link
        // drops.
        while(this.connected && !this.servicesState.ready) {
            sleep(10);
        }
        if(!this.connected) return false;

        if(this.servicesState.status != BluetoothGatt.GATT_SUCCESS) {
            return false;
        }

        // Logs the discovered tree, which is only filled once discovery has finished.
        dumpServices();

        // A missing service or characteristic is not treated as an error: connect can still return
        // true with writeCharacteristic left null.
        BluetoothGattService bgs = this.gatt.getService(PRINTER_SERVICE_UUID);
        if(bgs != null) {
            BluetoothGattCharacteristic bgc = bgs.getCharacteristic(PRINTER_CHARACTERISTIC_UUID);
            if(bgc != null) {
                // setCharacteristicNotification only enables local delivery to
                // onCharacteristicChanged; the descriptor write below is what asks the printer to
                // notify.
                this.gatt.setCharacteristicNotification(bgc, true);
                BluetoothGattDescriptor bgd = bgc.getDescriptor(CLIENT_CONFIG_UUID);
                if(bgd != null) {
                    bgd.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                    this.gatt.writeDescriptor(bgd);
                }
                this.writeCharacteristic = bgc;
            }
        }

        flush();

        // Returns the current flag, so a disconnect at any point during setup yields false.
        return this.connected;
    }

    /**
     * Logs every service, characteristic and descriptor under the tag BLEPrinting, indented by
     * nesting level; the Value: lines print no value after the label.
     */
    public final void dumpServices() {
        List<BluetoothGattService> listBGS = this.gatt.getServices();
        for(int bgsI=0; bgsI<listBGS.size(); bgsI++) {
            BluetoothGattService bgs = listBGS.get(bgsI);
            Log.i("BLEPrinting", "Service "+bgsI);
            Log.i("BLEPrinting", "Uuid:"+bgs.getUuid());
            Log.i("BLEPrinting", "InstanceId:"+bgs.getInstanceId());
            Log.i("BLEPrinting", "Type:"+bgs.getType());
            List<BluetoothGattCharacteristic> listBGC = bgs.getCharacteristics();
            for(int bgcI=0; bgcI<listBGC.size(); bgcI++) {
                BluetoothGattCharacteristic bgc = listBGC.get(bgcI);
                Log.i("BLEPrinting", " Characteristic " + bgcI);
                Log.i("BLEPrinting", " Uuid:" + bgc.getUuid());
                Log.i("BLEPrinting", " InstanceId:" + bgc.getInstanceId());
                Log.i("BLEPrinting", " Property:" + bgc.getProperties());
                Log.i("BLEPrinting", " Permission:" + bgc.getPermissions());
                Log.i("BLEPrinting", " WriteType:" + bgc.getWriteType());
                Log.i("BLEPrinting", " Value:");
                List<BluetoothGattDescriptor> listBGD = bgc.getDescriptors();
                for(int bgdI=0; bgdI<listBGD.size(); bgdI++) {
                    BluetoothGattDescriptor bgd = listBGD.get(bgdI);
                    Log.i("BLEPrinting", "  Descriptor " + bgdI);
                    Log.i("BLEPrinting", "  Uuid:" + bgd.getUuid());
                    Log.i("BLEPrinting", "  Permission:" + bgd.getPermissions());
                    Log.i("BLEPrinting", "  Value:");
                }
            }
        }
    }

    /**
     * Releases the GATT client but leaves connected as it is, because only onConnectionStateChange
     * changes that flag.
     */
    public void close() {
        if(this.gatt != null) this.gatt.close();
    }

    public boolean isConnected() {return this.connected;}

    /**
     * Packets are at most 20 bytes, the payload that fits the default BLE ATT MTU of 23. Example:
     * length 45 sends 20, 20 and 5 bytes starting at offset, offset+20 and offset+40. Returns
     * length only if every packet is confirmed, and -1 on the first failure even though earlier
     * packets already went out.
     */
    @Override
    public int write(byte[] buffer, int offset, int length) {
        int blockSize = 20;
        int result;
        // advances by the bytes actually sent; a packet that failed every attempt (0) ends the write
        for(int i=0; i<length; i+=result) {
            int size = length - i > blockSize ? blockSize : length - i;
            byte[] buf = Arrays.copyOfRange(buffer, offset + i, offset + i + size);
            Log.i("BLEPrinting", "idx:" + i);
            // Each packet gets three attempts.
            result = writePacket(buf, 3);
            if(result <= 0) return -1;
        }
        return length;
    }

    /**
     * Returns buffer.length when the printer confirms the packet; -1 when there is no
     * characteristic, the link drops or the confirmed value differs; and 0 when every attempt
     * failed.
     */
    public int writePacket(byte[] buffer, int numberOfAttempts) {
        if(this.writeCharacteristic == null) return -1;
        // The value is set once, so each retry resends the same bytes.
        this.writeCharacteristic.setValue(buffer);
        while(numberOfAttempts-- > 0) {
            // Cleared before each attempt so that only the callback for this attempt ends the
            // wait.
            this.writeState.ready = false;
            if(this.gatt.writeCharacteristic(this.writeCharacteristic)) {
                // This wait has no time limit; it ends on the write callback or on a disconnect.
                while(true) {
                    if(!this.connected) return -1;
                    if(this.writeState.ready) break;
                    sleep(5);
                }
                if(this.writeState.status == BluetoothGatt.GATT_SUCCESS) {
                    // A success status alone is not enough: the characteristic value seen in the
                    // callback must also equal the bytes sent.
                    byte[] response = this.writeState.characteristic.getValue();
                    if(Arrays.equals(buffer, response)) return buffer.length;
                    return -1;
                }
                else {
                    // A failed status or a refused request pauses 20 ms and tries again, so three
                    // failed attempts spend 60 ms pausing before returning 0.
                    sleep(20);
                }
            }
            else {
                sleep(20);
            }
        }
        return 0;
    }

    /**
     * Copies queued bytes into buffer starting at offset and returns how many it copied. It stops
     * when length bytes have arrived, timeout ms have passed or the link has dropped, and spins
     * without sleeping while the queue is empty. Example: with length 10, timeout 500 and 6 bytes
     * queued, it returns 6 after about 500 ms unless more bytes arrive.
     */
    @Override
    public int read(byte[] buffer, int offset, int length, int timeout) {
        int counter = 0;
        long t0 = System.currentTimeMillis();
        while(System.currentTimeMillis()-t0 < timeout) {
            if(!connected) break;
            while(!this.receiveQueue.isEmpty()) {
                buffer[counter++ + offset] = this.receiveQueue.poll();
                // Checked inside the inner loop so no more than length bytes are taken; the rest
                // stay queued for the next read.
                if(counter == length) break;
            }
            if(counter == length) break;
        }
        return counter;
    }

    // busy-waits for the given number of milliseconds
    public final void sleep(long ms) {
        long t0 = System.currentTimeMillis();
        while(System.currentTimeMillis() - t0 < ms);
    }

    /**
     * Runs on Android's binder thread; each handler logs its arguments, stores them in the
     * matching state object and sets ready last.
     */
    public final BluetoothGattCallback gattCallback = new BluetoothGattCallback() {
        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            Log.i("BLEPrinting", "onConnectionStateChange  status:" + status + " newState:" + newState);
            // STATE_CONNECTING or STATE_DISCONNECTING leave connected unchanged but still set
            // ready, which ends connect's wait.
            if(newState == BluetoothProfile.STATE_DISCONNECTED) connected = false;
            else if(newState == BluetoothProfile.STATE_CONNECTED) connected = true;
            connectionState.gatt = gatt;
            connectionState.status = status;
            connectionState.newState = newState;
            connectionState.ready = true;
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            Log.i("BLEPrinting", "onServicesDiscovered  status:" + status);
            servicesState.gatt = gatt;
            servicesState.status = status;
            servicesState.ready = true;
        }

        @Override
        public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            Log.i("BLEPrinting", "onCharacteristicRead  status:" + status);
            readState.gatt = gatt;
            readState.characteristic = characteristic;
            readState.status = status;
            readState.ready = true;
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            Log.i("BLEPrinting", "onCharacteristicWrite  status:" + status);
            writeState.gatt = gatt;
            writeState.characteristic = characteristic;
            writeState.status = status;
            writeState.ready = true;
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
            Log.i("BLEPrinting", "onCharacteristicChanged ");
            // Bytes are queued in arrival order, so read returns them in the order the printer
            // sent them.
            byte[] value = characteristic.getValue();
            for(int i=0; i<value.length; i++) {
                receiveQueue.offer(value[i]);
            }
            characteristicChangedState.gatt = gatt;
            characteristicChangedState.characteristic = characteristic;
            characteristicChangedState.ready = true;
        }

        @Override
        public void onDescriptorRead(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
            Log.i("BLEPrinting", "onDescriptorRead  status:" + status);
            descriptorReadState.gatt = gatt;
            descriptorReadState.descriptor = descriptor;
            descriptorReadState.status = status;
            descriptorReadState.ready = true;
        }

        // Called after the descriptor write that connect issues to enable notifications, as well
        // as after any other descriptor write.
        @Override
        public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
            Log.i("BLEPrinting", "onDescriptorWrite  status:" + status);
            descriptorWriteState.gatt = gatt;
            descriptorWriteState.descriptor = descriptor;
            descriptorWriteState.status = status;
            descriptorWriteState.ready = true;
        }

        @Override
        public void onReliableWriteCompleted(BluetoothGatt gatt, int status) {
            Log.i("BLEPrinting", "onReliableWriteCompleted  status:" + status);
            reliableWriteState.gatt = gatt;
            reliableWriteState.status = status;
            reliableWriteState.ready = true;
        }

        // Receives the result of a readRemoteRssi request and stores it in rssiState.
        @Override
        public void onReadRemoteRssi(BluetoothGatt gatt, int rssi, int status) {
            Log.i("BLEPrinting", "onReadRemoteRssi  rssi:" + rssi + " status:" + status);
            rssiState.gatt = gatt;
            rssiState.rssi = rssi;
            rssiState.status = status;
            rssiState.ready = true;
        }

    };

}
