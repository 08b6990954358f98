package json;

/**
 * Base of the JSON formats; DefaultJson is the default one.
 */
public abstract class JsonFormat {
}
