package unnamed;

/**
 * One synthesized audio packet as the speech server describes it: its place among the packets of
 * the request (order counts from 1 up to sum), the server's time and sentence fields, and the
 * timestamp of the text it speaks.
 */
public class SpeakResult {

    public int order;

    public int sum;

    public String time;

    public String sentence;

    public Timestamp data;

    public SpeakResult(int order, int sum, String time, String sentence, Timestamp data) {
        this.order = order;
        this.sum = sum;
        this.time = time;
        this.sentence = sentence;
        this.data = data;
    }

    public int getOrder() {
        return order;
    }

    public int getSum() {
        return sum;
    }

    public String getTime() {
        return time;
    }

    public String getSentence() {
        return sentence;
    }

    public Timestamp getData() {
        return data;
    }

    @Override
    public String toString() {
        return "SpeakResult{" +
                "order=" + order +
                ", sum=" + sum +
                ", time=" + time +
                ", sentence=" + sentence +
                ", data=" + data +
                '}';
    }
}
