/*
 * Builds a navigation action from a push payload: parseJson stores the trimmed stockcode,
 * createGotoParam wraps it in stock info, and buildAction attaches that parameter, so parseJson
 * has to run before buildAction.
 */
package unnamed;

import com.evtanix.app.event.param.EQGotoParam;
import com.landevex.entities.EQBasicStockInfo;

import org.json.JSONException;
import org.json.JSONObject;

public class StockCodeGotoRequest extends FcmPushEntity
{
  public String stockCode;
  
  public StockCodeGotoRequest(String title, String content, String data)
  {
    super(title, content, data);
  }
  
  @Override
  public Action3 buildAction()
  {
    Action3 action = new ActionFactory(1, 2205, (byte)1, null);
    action.setGotoParam(createGotoParam());
    return action;
  }
  
  @Override
  public EQGotoParam createGotoParam()
  {
    EQBasicStockInfo stockInfo = new EQBasicStockInfo("", this.stockCode);
    EQGotoParam gotoParam = new EQGotoParam(1, stockInfo);
    gotoParam.setUsedForAll();
    return gotoParam;
  }
  
  @Override
  public int getPageId()
  {
    return 0;
  }
  
  @Override
  public void parseJson(JSONObject json)
    throws JSONException
  {
    // optString returns a default instead of throwing when the key is missing, so trim never runs
    // on null.
    this.stockCode = json.optString("stockcode").trim();
  }
}
