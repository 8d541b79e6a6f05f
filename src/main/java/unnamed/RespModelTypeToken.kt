package unnamed

import com.google.gson.reflect.TypeToken
import com.zenvivo.hxcbas.net.model.resp.BaseRespModel

// Define the type token for BaseRespModel
class RespModelTypeToken : TypeToken<BaseRespModel>()
