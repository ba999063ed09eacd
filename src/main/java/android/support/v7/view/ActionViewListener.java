package android.support.v7.view;

public interface ActionViewListener {
  public abstract void onActionViewCollapsed();
  public abstract void onActionViewExpanded();
}
