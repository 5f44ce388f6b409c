package com.brarobex.banma.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.brarobex.banma.server.BackendServer.ApiError;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.mockwebserver.MockResponse;

/**
 * Endpoints of the backend replacement for the home tab, reading, work content, AI class.
 * Store lists: "banners", "articles" (category_id), "article_categories", "cases" (uid of the author), "ai_classes"
 * (identify = the mine tab's component), "practices" (StudyApi's; a submit stores its answers); object "platform_setting".
 * homework/huike/detail is StudentApi's.
 */
public class HomeApi {
    /** Articles index shows in its reading row. */
    static final int INDEX_ARTICLES = 3;

    static void install(BackendServer server) {
        Store store = server.store;

        server.route("pub/platform_setting", r -> store.data.getJSONObject("platform_setting"));

        server.route("index", r -> {
            store.auth(r);
            JSONObject home = new JSONObject(true);
            home.put("cases", Store.page(cases(store), r));
            List<Object> articles = new ArrayList<>();
            for (Object o : store.list("articles")) {
                if (articles.size() < INDEX_ARTICLES && ((JSONObject) o).getBooleanValue("recommend")) articles.add(summary(store, (JSONObject) o));
            }
            home.put("articles", articles);
            home.put("scrolls", store.list("banners"));
            return home;
        });

        server.route("case/list", r -> {
            store.auth(r);
            return Store.page(cases(store), r);
        });

        server.route("article/categories", r -> {
            store.auth(r);
            return store.list("article_categories");
        });

        // category_id: a category's parent_id (what the tabs send): its articles and its children's; 0 lists every article
        server.route("article/list", r -> {
            store.auth(r);
            int category = Integer.parseInt(r.need("category_id"));
            List<Object> items = new ArrayList<>();
            for (Object o : store.list("articles")) {
                JSONObject c = store.find("article_categories", "id", ((JSONObject) o).get("category_id"));
                if (category == 0 || c != null && (c.getIntValue("id") == category || c.getIntValue("parent_id") == category)) {
                    items.add(summary(store, (JSONObject) o));
                }
            }
            return Store.page(items, r);
        });

        server.route("article/detail", r -> {
            store.auth(r);
            JSONObject article = store.find("articles", "id", r.need("id"));
            if (article == null) throw new ApiError("文章不存在");
            JSONObject detail = summary(store, article);
            detail.put("src", article.getString("src"));
            detail.put("content", article.getString("content"));
            return detail;
        });

        // a practice's answer sheet: hw_id (the practice's id), category_id, answers = JSON [{item_id, type, value}]; answered once
        server.route("homework/subject/submit", r -> {
            JSONObject user = store.auth(r);
            JSONArray answers;
            try {
                answers = JSON.parseArray(r.need("answers"));
            } catch (RuntimeException e) {
                throw new ApiError("答案格式错误");
            }
            if (answers == null || answers.isEmpty()) throw new ApiError("请先作答");
            for (Object a : answers) {
                if (!(a instanceof JSONObject) || ((JSONObject) a).getString("item_id") == null) throw new ApiError("答案格式错误");
            }
            synchronized (store) {
                JSONObject practice = store.find("practices", "id", r.need("hw_id"));
                if (practice == null || !user.getString("uid").equals(practice.getString("teacher_uid"))
                        && !user.getString("uid").equals(practice.getString("student_uid"))) {
                    throw new ApiError("练习不存在");
                }
                if (practice.get("answers") != null) throw new ApiError("该练习已提交");
                practice.put("answers", answers);
                practice.put("answered_at", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            }
            return "提交成功";
        });

        // raw HTML of an AI class component (the app shows the whole body)
        server.route("gateway/component", r -> {
            store.auth(r);
            JSONObject component = store.find("ai_classes", "identify", r.need("id"));
            if (component == null) throw new ApiError("404", "没有这个课程");
            return new MockResponse().setHeader("Content-Type", "text/html; charset=utf-8").setBody(component.getString("html"));
        });
    }

    /** Cases with their author's name and avatar from the users list. */
    private static List<Object> cases(Store store) {
        List<Object> items = new ArrayList<>();
        for (Object o : store.list("cases")) {
            JSONObject c = (JSONObject) o;
            JSONObject author = store.find("users", "uid", c.getString("uid"));
            JSONObject item = new JSONObject(true);
            item.put("id", c.get("id"));
            item.put("title", c.get("title"));
            JSONObject u = new JSONObject(true);
            u.put("realname", author == null ? "" : author.getString("realname"));
            u.put("avatar", author == null ? "" : author.getString("avatar"));
            item.put("user", u);
            item.put("video", c.get("video"));
            items.add(item);
        }
        return items;
    }

    /** An article without its body, with the name of its category. */
    private static JSONObject summary(Store store, JSONObject article) {
        JSONObject category = store.find("article_categories", "id", article.get("category_id"));
        JSONObject s = new JSONObject(true);
        for (String key : new String[]{"id", "title", "desc", "thumb", "updated_at"}) s.put(key, article.get(key));
        s.put("category_name", category == null ? "" : category.getString("name"));
        return s;
    }
}
