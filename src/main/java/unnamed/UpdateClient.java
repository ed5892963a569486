package unnamed;

/**
 * Holds only the Callback type and has no members of its own.
 */
public class UpdateClient {

    /** Passed to RegistrationController.performUpdate; no caller passes one. */
    public interface Callback {
    }
}
