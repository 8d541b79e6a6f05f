package unnamed;

public interface StepListener {
    /**
     * onNext carries no step index; onStep carries one.
     */
    void onNext();

    void onStep(int step);
}
