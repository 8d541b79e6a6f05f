/*
 * Plain mutable record of one timed event: a timestamp, a type code, a title, a total cost with
 * pause, launch, render and other parts, and a show flag, all printed by toString.
 */
package unnamed;

public class CounterInfo {
    public long time;
    public int type;
    public String title;
    public long totalCost;
    public long pauseCost;
    public long launchCost;
    public long renderCost;
    public long otherCost;
    public boolean show;

    @Override
    public String toString() {
        return "CounterInfo{" +
                "time=" + time +
                ", type=" + type +
                ", title='" + title + '\'' +
                ", totalCost=" + totalCost +
                ", pauseCost=" + pauseCost +
                ", launchCost=" + launchCost +
                ", renderCost=" + renderCost +
                ", otherCost=" + otherCost +
                ", show=" + show +
                '}';
    }

}
