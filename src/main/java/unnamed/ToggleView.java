/*
 * Forwards setCancelled unchanged to ByteStream and maps setLevel onto setPosition.
 */
package unnamed;

public class ToggleView extends ByteStream
{
    @Override
    public void setCancelled(boolean cancelled)
    {
        super.setCancelled(cancelled);
    }

    public void setLevel(int i)
    {
        super.setPosition(i);
    }
}
