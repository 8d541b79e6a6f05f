/*
 * Logs each switch change, then turns HTTP error reporting off when isSwitchOn rejects the value
 * and on otherwise, always passing true as the second argument.
 */
package unnamed;

public class DnsSwitchReceiver extends SwitchListener{
    @Override
    public void onReceiveSwitch(int aSwitchValue) {
        LogUtil2.info("THSDNS", "Ths dns switch change with state : " + aSwitchValue);
        if (!isSwitchOn(aSwitchValue)) {
            HttpErrorReporter.getInstance().setReportEnabled(false, true);
        } else {
            HttpErrorReporter.getInstance().setReportEnabled(true, true);
        }
    }

}
