/*
 * Provides ARouter's JSON serialization service at /service/json by passing each call straight to
 * fastjson's static JSON methods.
 */
package com.solrivia.nx.app.core;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.fastjson.JSON;

import java.lang.reflect.Type;

@Route(path = "/service/json")
public class JsonServiceImpl implements SerializationService {
    @Override
    public <T> T json2Object(String input, Class<T> clazz) {
        return JSON.parseObject(input, clazz);
    }

    @Override
    public String object2Json(Object instance) {
        return JSON.toJSONString(instance);
    }

    @Override
    public <T> T parseObject(String input, Type clazz) {
        // Takes a Type, so generic targets such as a parameterized list can be parsed.
        return JSON.parseObject(input, clazz);
    }

    @Override
    public void init(Context context) {

    }
}
