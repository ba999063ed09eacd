package generalUtils.ui.tagging;

import android.view.View;

import english.funny.game.listen.R;

/**
 * Stores a click event id and a list position on views as keyed tags, so one shared listener can
 * tell which button in which row was clicked.
 */
public final class ClickEventTagger {
    private static int viewPositionKey = R.string.key_view_position;
    private static int clickEventIdKey = R.string.key_click_event_id;

    private View.OnClickListener clickListener;

    public ClickEventTagger(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Binds clickListener event to given view, set view click event id used by
     * outside components and overrides anyTag value you have attached.
     *
     * @param button    Button or view you want to bind event to, clickListener will be executed.
     * @param eventId   event id you want to bind it to, and you have responded to it.
     */
    public void bindClickEvent(View button, int eventId){
        // Negative ids are rejected because -1 is what reads return when no tag is set.
        if(eventId < 0) throw new IllegalArgumentException("Event-Id should be a positive integer");

        setClickEventId(button, eventId);
        button.setOnClickListener(clickListener);
    }

    public static int getViewPosition(View view){
        return readTag(view, viewPositionKey);
    }

    public static int getClickEventId(View cardView){
        return readTag(cardView, clickEventIdKey);
    }


    public static void setViewPosition(View view, int position){
        writeTag(view, viewPositionKey, position);
    }

    public static void setClickEventId(View cardView, int eventId){
        writeTag(cardView, clickEventIdKey, eventId);
    }

    /**
     * Returns -1 for a null view, a missing tag or a non-Integer tag.
     */
    private static int readTag(View view, int key){
        if(view != null){
            Object resultObject = view.getTag(key);
            if(resultObject != null && resultObject instanceof Integer){
                return (Integer)resultObject;
            }
        }
        return -1;
    }

    /**
     * Null views are ignored.
     */
    private static void writeTag(View view, int key, int value){
        if(view != null){
            view.setTag(key,value);
        }
    }

}
