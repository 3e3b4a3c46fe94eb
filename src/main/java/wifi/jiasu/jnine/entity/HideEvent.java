package wifi.jiasu.jnine.entity;

/**
 * Posted on EventBus when a network tool task ends, to close the loading dialog.
 */
public class HideEvent {
}
