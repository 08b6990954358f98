/*
 * Looks up a security engine by algorithm name, throwing NoSuchAlgorithmException when it cannot
 * be supplied.
 */
package crypto;

import java.security.NoSuchAlgorithmException;
import java.security.Provider;

/**
 * Makes the engine object of an algorithm, from the given provider or the default ones.
 */
public interface HolderFactory {
    Object getInstance(String algorithm, Provider provider) throws NoSuchAlgorithmException;
}
