/*
 * Decides per declared return type. Services that return String get the body text untouched, and
 * every other type is parsed by fastjson.
 */
package com.brarobex.banma.common.net.convertor;

import com.alibaba.fastjson.JSON;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Response converter: the raw body text for String, otherwise fastjson with the full generic type.
 */
public class JsonConverterFactory extends Converter.Factory {

    public static JsonConverterFactory create() {
        return new JsonConverterFactory();
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        if (type == String.class) {
            return ResponseBody::string;
        }
        // Passing the full Type keeps the generics, so BaseResponseModel<T> gets a data of the
        // declared T rather than an untyped JSON object.
        return body -> JSON.parseObject(body.string(), type);
    }
}
