package unnamed;

import com.alrivia.app.AppType;

public class AppConfig4 {
	// 当前 App 的类型，默认 ALRIVIA
	public static AppType appType = AppType.ALRIVIA;
}
