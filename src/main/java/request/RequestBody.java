package request;

/**
 * The body of a request.
 */
public interface RequestBody {
}
