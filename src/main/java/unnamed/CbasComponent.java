package unnamed;

/**
 * A page or component that names its own statistics (cbas) id.
 */
public interface CbasComponent {

    /**
     * @param cbasId the id the page would report
     * @return the id to report instead, or null to keep the given one
     */
    String onComponentCreateCbasId(String cbasId);
}
