// Part of the plain stand-in for the speech synthesis engine SDK: keeps the synthesized audio
// packets of the current request as numbered files (order 1..sum) in the app's cache, where
// SynthesisSpeaker plays them from; the first packet starts playback and the last one reports the
// audio as received. Engine errors go to the speaker.
package unnamed;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class AudioFileManager {
    private static AudioFileManager instance;

    public static synchronized AudioFileManager getInstance() {
        if (instance == null) {
            instance = new AudioFileManager();
        }
        return instance;
    }

    private File getDir() {
        Context context = SynthesizeFacade.context;
        File base = context != null ? context.getCacheDir() : new File(System.getProperty("java.io.tmpdir"));
        return new File(base, "synthesize");
    }

    public File getAudioFile(int order) {
        return new File(getDir(), "audio_" + order + ".mp3");
    }

    /** Written under a temporary name first, so the file exists only once it is complete. */
    public void saveResult(byte[] data, SpeakResult result) {
        File file = getAudioFile(result.getOrder());
        File tmp = new File(file.getPath() + ".tmp");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(tmp)) {
            out.write(data);
        } catch (IOException e) {
            SynthesisSpeaker.getInstance().sendError(-2202, "音频流错误");
            return;
        }
        tmp.renameTo(file);
        SynthesisSpeaker speaker = SynthesisSpeaker.getInstance();
        speaker.addResultItem(result);
        if (result.getOrder() == 1) {
            speaker.startSpeaking(result.getSum());
        }
        if (result.getOrder() == result.getSum()) {
            speaker.sendAudioReceiveFinish(getDir().getAbsolutePath());
        }
    }

    public void saveError(TaggedValue error) {
        SynthesisSpeaker.getInstance().sendError(error.getValue(), error.getLabel());
    }

    /** Clears what an earlier request left, before a new one. */
    public void prepare() {
        clearAudioFiles();
        SynthesisSpeaker.getInstance().clearResults();
        getDir().mkdirs();
    }

    public void clearAudioFiles() {
        File[] files = getDir().listFiles();
        if (files == null) {
            return;
        }
        for (File f : files) {
            f.delete();
        }
    }

    public void cleanup() {
        clearAudioFiles();
        getDir().delete();
    }
}
