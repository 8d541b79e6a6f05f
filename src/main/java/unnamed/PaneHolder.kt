/*
 * Builds one LineStyleProvider for the given pane and exposes it as controller.
 */
package unnamed

class PaneHolder(pane: ChartScaleManager) {
    public val controller: UpdateCallback = LineStyleProvider(pane);
}
