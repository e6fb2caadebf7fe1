// Stand-in for the Bluetooth receipt printer and its SDK object (MyApplication.ZQ_prn): paired ports, connect, status, and the receipt text it printed.
package stub.device;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public class BluetoothPrinter {
    /** Port type of Prn_GetPortList for Bluetooth, the only kind this printer has. */
    public static final int PORT_BLUETOOTH = 1;
    /** Prn_Status: ready; the others are what the printer reports of itself. */
    public static final int STATUS_READY = 0;
    public static final int STATUS_NO_PAPER = -2;
    public static final int STATUS_OFFLINE = -3;
    public static final int STATUS_CONNECT_FAILED = -4;

    /** ESC text commands: alignment (ESC|lA, ESC|cA, ESC|rA) and character size (ESC|1C…ESC|4C). */
    private static final Pattern ESC_COMMAND = Pattern.compile("ESC\\|\\d*[a-z]?[A-Z]");

    private final List<String> pairedPorts = new ArrayList<>();
    private int deviceStatus = STATUS_READY;
    private String connectedPort;
    private String characterSet;
    private final StringBuilder receipt = new StringBuilder();

    /** Pairs a port, as the system Bluetooth settings would. */
    public synchronized void pair(String port) {
        pairedPorts.add(port);
    }

    /** What the printer reports once connected: STATUS_READY or STATUS_NO_PAPER. */
    public synchronized void setDeviceStatus(int deviceStatus) {
        this.deviceStatus = deviceStatus;
    }

    /** STATUS_OFFLINE while not connected, else the printer's own status. */
    public synchronized int Prn_Status() {
        return connectedPort == null ? STATUS_OFFLINE : deviceStatus;
    }

    public synchronized String[] Prn_GetPortList(int portType, Context context) {
        return portType == PORT_BLUETOOTH ? pairedPorts.toArray(new String[0]) : new String[0];
    }

    public void EnableBLE(boolean enable) {
    }

    /** 0 when the port is a paired printer (now connected), else STATUS_CONNECT_FAILED. */
    public synchronized int Prn_Connect(String port, Context context) {
        if (port == null || !pairedPorts.contains(port)) {
            return STATUS_CONNECT_FAILED;
        }
        connectedPort = port;
        return 0;
    }

    public synchronized int Prn_Disconnect() {
        connectedPort = null;
        return 0;
    }

    public synchronized void SetCharacterSet(String characterSet) {
        this.characterSet = characterSet;
    }

    public int Prn_SetFontStyle(int fontStyle) {
        return Prn_Status();
    }

    public int Prn_SetLineSpacing(int lineSpacing) {
        return Prn_Status();
    }

    /** Prints the text (its ESC commands format it and are not printed) when ready; returns the status. */
    public synchronized int Prn_PrintEscText(String text) {
        int status = Prn_Status();
        if (status == STATUS_READY && text != null) {
            receipt.append(ESC_COMMAND.matcher(text).replaceAll(""));
        }
        return status;
    }

    /** All that this printer has printed. */
    public synchronized String getReceipt() {
        return receipt.toString();
    }

    public synchronized String getConnectedPort() {
        return connectedPort;
    }

    public synchronized String getCharacterSet() {
        return characterSet;
    }
}
