package unnamed;

/**
 * Implemented by the audio attributes holders such as AudioAttributesImpl.
 */
public interface AudioAttributesProvider {
}
