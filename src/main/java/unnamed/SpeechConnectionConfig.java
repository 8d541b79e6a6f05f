/*
 * Connection settings that keep the superclass flag but fix host and port 8000.
 */
package unnamed;

public class SpeechConnectionConfig extends ConnectionConfig {

    public SpeechConnectionConfig(int gJFlag) {
        super(gJFlag);
        host = "speech.service.example";
        port = 8000;

    }

}
