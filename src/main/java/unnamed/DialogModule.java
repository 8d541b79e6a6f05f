/*
 * Bridges script calls onto a Dialog. getName registers the component as "Dialog", createInstance
 * builds a new Dialog on the context's Android context, and invoke dispatches each later call by
 * its method name. Arguments arrive as an untyped array and are read by position, so an absent or
 * null entry falls back to false, 0 or null. Every branch returns null, so no call hands a value
 * back to the script side.
 */
package unnamed;

import com.didi.hummer.component.dialog.Dialog;

public class DialogModule extends ComponentBase<Dialog> {
  @Override
  public String getName() {
    return "Dialog";
  }
  
  @Override
  public Dialog createInstance(HummerParams params, Object[] args) {
    return new Dialog(mHummerContext.getContext());
  }
  
  @Override
  public Object invoke(Dialog dialog, String methodName, Object[] args) {
    // These defaults are shared by the branches, so a call with no first argument makes
    // setCancelable, setLowLayer and setSetDefaultBackground write false.
    boolean flag = false;
    int intValue = 0;
    long id = 0L;
    switch (methodName) {
      case "setCancelable":
        if (args.length > 0 && args[0] != null)
          flag = ((Boolean)args[0]).booleanValue(); 
        dialog.cancelable = flag;
        break;
      case "custom":
        if (args.length > 0 && args[0] != null)
          id = ((Number)args[0]).longValue(); 
        // The numeric argument is narrowed to a long and handed to mInstanceManager.c, whose
        // result is cast to FloatViewWrapper; with no argument the id stays 0.
        dialog.custom((FloatViewWrapper)mInstanceManager.c(id));
        break;
      case "alert": {
        String title = (args.length > 0 && args[0] != null) ? String.valueOf(args[0]) : null;
        String message = (args.length > 1 && args[1] != null) ? String.valueOf(args[1]) : null;
        // The callback is cast without a type check, so a non-null argument of another type throws
        // ClassCastException.
        EventCallback callback = (args.length > 2 && args[2] != null) ? (EventCallback)args[2] : null;
        dialog.alert(title, message, callback);
        break;
      }
      case "setLowLayer":
        if (args.length > 0 && args[0] != null)
          flag = ((Boolean)args[0]).booleanValue(); 
        dialog.lowLayer = flag;
        break;
      case "loading": {
        String text = (args.length > 0 && args[0] != null) ? String.valueOf(args[0]) : null;
        dialog.loading(text);
        break;
      }
      case "setSetDefaultBackground":
        if (args.length > 0 && args[0] != null)
          flag = ((Boolean)args[0]).booleanValue(); 
        dialog.setDefaultBackground = flag;
        break;
      case "confirm": {
        String title = (args.length > 0 && args[0] != null) ? String.valueOf(args[0]) : null;
        String message = (args.length > 1 && args[1] != null) ? String.valueOf(args[1]) : null;
        String positiveText = (args.length > 2 && args[2] != null) ? String.valueOf(args[2]) : null;
        String negativeText = (args.length > 3 && args[3] != null) ? String.valueOf(args[3]) : null;
        EventCallback positiveCallback = (args.length > 4 && args[4] != null) ? (EventCallback)args[4] : null;
        EventCallback negativeCallback = (args.length > 5 && args[5] != null) ? (EventCallback)args[5] : null;
        dialog.confirm(title, message, positiveText, negativeText, positiveCallback, negativeCallback);
        break;
      }
      case "dismiss":
        dialog.dismiss();
        break;
      case "bottomCustom": {
        if (args.length > 0 && args[0] != null)
          id = ((Number)args[0]).longValue(); 
        FloatViewWrapper view = (FloatViewWrapper)mInstanceManager.c(id);
        // A missing second argument passes 0 to bottomCustom.
        if (args.length > 1 && args[1] != null)
          intValue = ((Number)args[1]).intValue(); 
        dialog.bottomCustom(view, intValue);
        break;
      }
      // Unknown method names are ignored and still return null.
      default:
        break;
    } 
    return null;
  }
}
