/*
 * Declares a single callback that is handed an int residue value.
 */
package unnamed;

public interface MsgResidueListener {

    public void setMsgResidue(int residue);
}
