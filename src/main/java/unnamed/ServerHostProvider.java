package unnamed;

public class ServerHostProvider {
    
    public static String[] getServerHosts() {
        String[] hosts;
        // Any carrier type other than 1 or 2 gets the default pair: the operator type of the
        // data SIM (SimCardProvider: 1 China Mobile, 2 China Unicom, 3 China Telecom, 0 none).
        SimCardProvider sim = new SimCardProvider();
        switch (sim.getOperatorType(sim.getDataSimSubId())) {
            case 1:
                hosts = new String[]{"203.0.113.1", "203.0.113.2"};
                break;
            case 2:
                hosts = new String[]{"203.0.113.3", "203.0.113.4"};
                break;
            default:
                hosts = new String[]{"203.0.113.5", "203.0.113.6"};
                break;
        }

        // Swap the order depending on the parity of the current time
        if ((System.currentTimeMillis() % 2) != 0) {
            // A new array is built on every call, so this swap never carries over to the next
            // caller.
            String temp = hosts[0];
            hosts[0] = hosts[1];
            hosts[1] = temp;
        }

        return hosts;
    }
}
