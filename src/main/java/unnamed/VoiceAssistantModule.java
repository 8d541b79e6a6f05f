/*
 * Binds the service interface to its implementation class in ServiceRouter, under the interface's
 * simple name.
 */
package unnamed;

import com.alrivia.business.voiceassistant.VoiceAssistantService;
import com.alrivia.business.voiceassistant.impl.VoiceAssistantServiceImpl;

public class VoiceAssistantModule {
    public static void registerServices() {
        ServiceRouter.register(VoiceAssistantService.class, "VoiceAssistantService", VoiceAssistantServiceImpl.class, false);
    }


}
