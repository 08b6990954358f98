package core;

/**
 * The legacy player, as its listeners see it.
 */
public interface PlayerHandle {
}
