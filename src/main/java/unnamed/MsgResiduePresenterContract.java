package unnamed;

/**
 * Fetches how many price-warning messages the user has left; the presenter hands the count to its
 * MsgResidueListener. SetWarningView holds it as MessagePresenter and calls the fetch
 * fetchMessageResidue.
 */
public interface MsgResiduePresenterContract {
    void requestMsgResidue();
}
