package unnamed;

/**
 * The dev tools' settings for a page, handed to its renderer and its tools panel; none are read in
 * this build.
 */
public class ToolsConfig {
}
