package pl.rentera.dip.gwop.frame;

/**
 * Callbacks from the start window: cancelled or closed, and confirmed.
 */
public interface StartFrameListener {

  public void windowClosing();

  public void proceed();

}
