/*
 * Backs ARouter's serialization service with fastjson. ARouter finds this class by its route path
 * and calls it to turn objects into JSON strings and back. init does nothing, so no setup order is
 * needed before the other methods.
 */
package online.pelviro.qxt.common_base.custom;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.parser.Feature;
import com.alibaba.fastjson.parser.ParserConfig;

import java.lang.reflect.Type;
import java.util.TimeZone;

/**
 * @Description: ARouter序列化服务实现类
 */
@Route(path = "/service/json")
public class JsonServiceImpl implements SerializationService {
    /**
     * Left empty because the service holds no state to prepare.
     */
    @Override
    public void init(Context context) {

    }

    /**
     * object转json
     * @param obj
     * @return
     */
    @Override
    public String object2Json(Object obj) {
        return JSON.toJSONString(obj);
    }

    /**
     * json转object
     * @param text
     * @param clazz
     * @return
     */
    @Override
    public <T> T json2Object(String text, Class<T> clazz) {
        return JSON.parseObject(text,clazz);
    }

    /**
     * 解析对象
     * @param text
     * @param clazz
     * @return
     */
    @Override
    public <T> T parseObject(String text, Type clazz) {

        Feature[] features = {};
        TimeZone timeZone = JSON.defaultTimeZone;
        // Unlike json2Object, the target is a reflective Type, so generic types can be parsed. The
        // global parser config and fastjson's default features are used, and the empty features
        // array adds nothing to them.
        return  JSON.parseObject(text,clazz, ParserConfig.global, JSON.DEFAULT_PARSER_FEATURE, features);
    }
}
