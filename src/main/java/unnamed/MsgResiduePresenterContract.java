package unnamed;

/**
 * Fetches how many price-warning messages the user has left; the presenter hands the count to its
 * MsgResidueListener. SetWarningView holds it (it named it MessagePresenter, with the fetch as
 * fetchMessageResidue).
 */
public interface MsgResiduePresenterContract {
    void requestMsgResidue();
}
