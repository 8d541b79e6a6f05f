package unnamed

// State holder for the current pop and whether it is showing
interface PopState {
  /**
   * A null value means no pop. Showing is a separate flag and is not derived from it.
   */
  var currentPop: Pop?

  var showing: Boolean
}
