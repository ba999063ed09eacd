package android.support.v7.view;

public interface CollapsibleActionView {
  public abstract void onActionViewCollapsed();
  public abstract void onActionViewExpanded();
}
