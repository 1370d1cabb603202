/*
 * Unwraps each response from a ResponseResult envelope and parses its data string into the
 * requested type, but only on a success code. When no data is parsed, String, List and PageList
 * targets get empty defaults, and other types stay null. Login-expiry codes mark the shared token
 * expired and throw TokenExpireException. Every other non-success code also throws, so callers
 * receive a value only on success.
 */
package com.eltenor.owner.base.api.convert;

import com.alibaba.fastjson.JSON;
import com.eltenor.owner.base.api.exception.ApiDataParseException;
import com.eltenor.owner.base.api.exception.TokenExpireException;
import com.eltenor.owner.base.api.response.PageList;
import com.eltenor.owner.base.api.response.ResponseResult;
import com.eltenor.owner.base.api.response.ResponseStatusCode;
import com.eltenor.owner.base.api.token.HttpTokenCompat;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Response;

import org.jetbrains.annotations.NotNull;

import rxhttp.wrapper.annotation.Parser;
import rxhttp.wrapper.exception.ParseException;
import rxhttp.wrapper.parse.AbstractParser;
import rxhttp.wrapper.utils.Converter;

/**
 * 统一响应解析器：解析ResponseResult，取出data并按状态码抛出异常
 */
@Parser(name = "Response", wrappers = {List.class, PageList.class})
public class ResponseParser<T> extends AbstractParser<T> {

    protected ResponseParser() {
        super();
    }

    // Side effect as well as a test: either the NotLogin or the LoginTimeOut code marks the shared
    // token expired before it returns true.
    public static boolean checkLoginExpired(int code) {
        if (code == ResponseStatusCode.NotLogin.getStatusCode() || code == ResponseStatusCode.LoginTimeOut.getStatusCode()) {
            HttpTokenCompat.get().setExpired();
            return true;
        }
        return false;
    }

    @Override
    public T onParse(@NotNull Response response) throws IOException {

        ResponseResult mData = (ResponseResult) Converter.convert(response, ResponseResult.class);
        T data = null;
        // A success code with null data, or any failure code, leaves data null here, and the
        // defaults below then apply.
        if (mData.getStatusCode() == ResponseStatusCode.Success.getStatusCode() && mData.getData() != null ) {
            data = (T) JSON.parseObject(mData.getData(), this.mType);
        }
        //data为空时，按类型给出空字符串、空列表或空分页
        if (data == null && (this.mType) == String.class) {
            data = (T) "";
        }else if(data == null){
            // Only a parameterized type whose raw type is List or PageList gets a default; a plain
            // class other than String keeps null.
            if (this.mType instanceof ParameterizedType) {
                ParameterizedType mPType = (ParameterizedType) this.mType;
                if(mPType.getRawType() == List.class){
                    data = (T) new ArrayList<>();
                }else if(mPType.getRawType() == PageList.class){
                    // The empty page reports page 1 of 0 with an empty data list, so pagers see an
                    // empty first page instead of null.
                    PageList mPage = new PageList();
                    data = (T) mPage;
                    mPage.setData(new ArrayList());
                    mPage.setCurrentPage(1);
                    mPage.setPageCount(0);
                }
            }
        }

        // This check runs after the defaults are filled, so on expiry those defaults are simply
        // discarded.
        if (checkLoginExpired(mData.getStatusCode())) {
            throw new TokenExpireException(String.valueOf(mData.getStatusCode()), "", response);
        }

        // 状态码不是成功时，以异常的形式抛出，并带上请求的Response
        if (mData.getStatusCode() != ResponseStatusCode.Success.getStatusCode()) {
            // When a failed response still has data, ApiDataParseException carries that payload as
            // well as the code and message.
            if(mData.getData() != null){
                throw new ApiDataParseException(String.valueOf(mData.getStatusCode()), mData.getMessage(), response, mData.getData());
            }else{
                throw new ParseException(String.valueOf(mData.getStatusCode()), mData.getMessage(), response);
            }
        }
        return data;
    }

    // The type passed here becomes mType, which drives both the data parsing and the choice of
    // empty default.
    public ResponseParser(Type type) {
        super(type);
    }

}
