package generalUtils.ui.tagging;

import android.view.View;

import java.lang.reflect.Field;
import java.util.List;

/**
 * Walks a view holder's fields and writes the position onto each View that already has a click
 * event id. Custom objects are walked only when they sit inside arrays or lists.
 */
public class PositionTagger {
    public void tagViews(Object object, int position){
        // Only fields declared on the holder's own class are seen, not inherited ones.
        Field[] fields = object.getClass().getDeclaredFields();
        for(Field field : fields){

            //enable on fields with setAccessible on true, so that we can read it.
            field.setAccessible(true);

            //don't waste your time on primitive data-types
            if(field.getType().isPrimitive()) continue;

            //getting object contained in that field.
            Object childObject = null;
            try {
                childObject = field.get(object);
            } catch (IllegalAccessException ignored) {
            } catch (IllegalArgumentException ignored) {}

            // Null fields and fields that could not be read are skipped.
            if(childObject == null) continue;

            if(isView(childObject)){
                tagView(childObject,position);
            }
            else if(childObject instanceof Object[]){
                tagArray((Object[]) childObject, position);
            }
            else if(childObject instanceof List){
                tagList((List<Object>)childObject, position);
            }
            //you are trying to save some custom datastructure in viewholder,
            //we don't support it in built-in.
            else {
                // Any other field type, a String included, throws IllegalArgumentException.
                // Subclasses may override rejectUnsupported to handle it.
                rejectUnsupported(childObject, position);
            }
        }
    }

    protected void tagView(Object object, int position) {
        if(isView(object)){
            tagViewPosition((View)object,position);
        }
        else {
            // Non-View items of arrays and lists are treated as wrappers, and their own fields are
            // walked in turn.
            tagViews(object, position);
        }
    }

    private void tagArray(Object[] array, int position){
        for (Object item : array){
            tagView(item, position);
        }
    }

    private void tagList(List<Object> list, int position){
        for (Object item : list){
            tagView(item, position);
        }
    }

    protected void rejectUnsupported(Object object, int position) {
        throw new IllegalArgumentException("Unable to tag position data to "+object.getClass().getSimpleName()+
                " in your view-holder object currently only View, java.util.List of Custom-View-Wrappers," +
                " Array of Custom-View-wrappers are supported within ViewHolder class " +
                "if you have custom datastructure within your ViewHolder class consider passing subclass of ViewHolderPositionTagger with your handling " +
                "in handleCustomDataObject(), and passing that subclass to adapter by overriding getPositionTagger() method in your adapter this class.");
    }

    protected boolean isView(Object object) {
        return object instanceof View;
    }

    /**
     * Views with no event id read -1 and get no position.
     */
    protected void tagViewPosition(View view, int position) {
        //setting up position only on views that have a click event id bound.
        if(ClickEventTagger.getClickEventId(view) >= 0)
            ClickEventTagger.setViewPosition(view, position);
    }
}
