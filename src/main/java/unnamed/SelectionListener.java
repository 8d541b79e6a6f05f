package unnamed;

/**
 * Told by the photo editor's text layer (TextEditLayer) when a text is selected, tapped again while
 * selected (to edit it), or let go. PhotoEditView implements it.
 */
public interface SelectionListener {

    void selected(PaintedShape shape);

    void selectedAgain(PaintedShape shape);

    void unSelected(PaintedShape shape);
}
