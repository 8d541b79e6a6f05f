package unnamed;

import com.alrivia.business.voiceassistant.VoiceAssistantService;
import com.alrivia.business.voiceassistant.impl.VoiceAssistantServiceImpl;

public class VoiceAssistantModule {
    public static void registerServices() {
        // Binds VoiceAssistantService to VoiceAssistantServiceImpl under the name
        // "VoiceAssistantService".
        ServiceManager.register(VoiceAssistantService.class, "VoiceAssistantService", VoiceAssistantServiceImpl.class, false);
    }


}
