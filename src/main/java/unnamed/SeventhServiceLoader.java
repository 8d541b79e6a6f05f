package unnamed;

/**
 * Run by ServiceLoaderInit when ServiceRouter is first used: registers the scan APIs and the voice
 * assistant service.
 */
public class SeventhServiceLoader {

    public static void init() {
        ApiRegistrar.registerApis();
        VoiceAssistantModule.registerServices();
    }
}
