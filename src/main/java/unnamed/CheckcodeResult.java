package unnamed;

/**
 * The result that the login's check-code channel (EventsDefineAsCheckcodeEvents.onResult) carries;
 * nothing posts or reads one yet.
 */
public class CheckcodeResult {
}
