/*
 * Mutable holder of four public fields, reachable directly or through accessors that neither check
 * nor copy values.
 */
package unnamed;

public class DataHolder
{
    public byte[] bytes;

    public boolean enabled;

    public String label;

    public Object payload;

    /**
     * Returns the stored array itself, so writes through the result change this holder's bytes.
     */
    public byte[] getBytes()
    {
        return bytes;
    }

    public Object getPayload()
    {
        return payload;
    }

    public boolean isEnabled()
    {
        return enabled;
    }

    public void setEnabled(boolean enabled)
    {
        this.enabled = enabled;
    }

    public void setLabel(String label)
    {
        this.label = label;
    }

    public void setPayload(Object payload)
    {
        this.payload = payload;
    }
}
