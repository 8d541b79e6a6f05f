package unnamed;

/**
 * The dispose (risk-control) codes that a request can be answered with, in order: BitFlags numbers
 * them from 1 (10501) to 11 (10511) and sets one bit for each code the app handles, which
 * SdkManager sends as sdtis. MessageDispatcher2 picks the prompt for each of these codes.
 */
public final class DisposeCodes {
    public static final int[] CODES = {10501, 10502, 10503, 10504, 10505, 10506, 10507, 10508, 10509, 10510, 10511};

    private DisposeCodes() {
    }
}
