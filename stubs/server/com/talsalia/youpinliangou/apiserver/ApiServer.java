package com.talsalia.youpinliangou.apiserver;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.talsalia.youpinliangou.entity.Configure;
import com.talsalia.youpinliangou.tools.MD5;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Type;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in (stubs/) for the app's API server, which can't be had here: JDK HttpServer on a given
 * port, data from stubs/data, state in memory. Real logic for what the screens call; every other
 * path answers code 1 with the parameters it received. Signs are checked where a request carries
 * login_name (action + login_name + sign_key) or phone (action + phone + sign_key + agent_id).
 */
public class ApiServer {
	private static final Gson GSON = new Gson();
	private static final Type LIST = new TypeToken<List<Map<String, Object>>>() {
	}.getType();

	private final HttpServer server;
	private final String self;
	private final Path dataDir;
	private final List<Map<String, Object>> goods;
	private final Map<String, Map<String, Object>> traders;
	private final Map<String, List<Map<String, Object>>> agents;
	private final List<Map<String, Object>> orders;
	private final Map<String, Map<String, Object>> addresses = new HashMap<String, Map<String, Object>>();
	private int orderCount;
	/** The routes served, in order ("Rebate/getGoods", ...). */
	public final List<String> routes = Collections.synchronizedList(new ArrayList<String>());

	public ApiServer(int port, Path dataDir) throws IOException {
		this.dataDir = dataDir;
		goods = GSON.fromJson(read("goods.json"), LIST);
		traders = GSON.fromJson(read("traders.json"), new TypeToken<Map<String, Map<String, Object>>>() {
		}.getType());
		agents = GSON.fromJson(read("agents.json"), new TypeToken<Map<String, List<Map<String, Object>>>>() {
		}.getType());
		orders = GSON.fromJson(read("orders.json"), LIST);
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		self = "http://127.0.0.1:" + server.getAddress().getPort();
		server.createContext("/", this::handle);
		server.start();
	}

	public static void main(String[] args) throws IOException {
		ApiServer server = new ApiServer(Integer.parseInt(args[0]), Paths.get("stubs/data"));
		System.out.println("API server stand-in on " + server.self);
	}

	public int port() {
		return server.getAddress().getPort();
	}

	public void stop() {
		server.stop(0);
	}

	private String read(String name) throws IOException {
		return new String(Files.readAllBytes(dataDir.resolve(name)), StandardCharsets.UTF_8);
	}

	private void handle(HttpExchange ex) throws IOException {
		String path = ex.getRequestURI().getPath();
		byte[] body;
		String type = "application/json; charset=utf-8";
		if (path.startsWith("/pic/")) {
			body = Files.readAllBytes(dataDir.resolve("pic.png"));
			type = "image/png";
		} else if (path.startsWith("/goods/")) {
			body = ("<html><body><h3>商品 " + path.substring(7) + "</h3></body></html>").getBytes(StandardCharsets.UTF_8);
			type = "text/html; charset=utf-8";
		} else {
			Map<String, String> params = new HashMap<String, String>();
			parse(ex.getRequestURI().getRawQuery(), params);
			try (InputStream in = ex.getRequestBody()) {
				parse(new String(in.readAllBytes(), StandardCharsets.UTF_8), params);
			}
			Map<String, Object> reply;
			synchronized (this) {
				reply = answer(path.replaceFirst("^/(api/)?", ""), params);
			}
			body = GSON.toJson(reply).getBytes(StandardCharsets.UTF_8);
		}
		ex.getResponseHeaders().set("Content-Type", type);
		ex.getResponseHeaders().set("Cache-Control", "no-cache");
		ex.sendResponseHeaders(200, body.length);
		try (OutputStream out = ex.getResponseBody()) {
			out.write(body);
		}
	}

	private static void parse(String query, Map<String, String> params) {
		if (query == null || query.isEmpty()) {
			return;
		}
		for (String pair : query.split("&")) {
			if (pair.isEmpty()) {
				continue;
			}
			int eq = pair.indexOf('=');
			String key = eq < 0 ? pair : pair.substring(0, eq);
			String value = eq < 0 ? "" : pair.substring(eq + 1);
			params.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
		}
	}

	private static Map<String, Object> reply(int code, String msg, Object data) {
		Map<String, Object> reply = new LinkedHashMap<String, Object>();
		reply.put("code", code);
		reply.put("msg", msg);
		if (data != null) {
			reply.put("data", data);
		}
		return reply;
	}

	private static String str(Map<String, ?> map, String key) {
		Object value = map.get(key);
		return value == null ? "" : value.toString();
	}

	private static int num(Map<String, String> params, String key, int def) {
		try {
			return Integer.parseInt(params.get(key));
		} catch (NumberFormatException e) {
			return def;
		}
	}

	private static boolean signOk(String action, Map<String, String> params) {
		String expected;
		if (params.containsKey("login_name")) {
			expected = MD5.toMD5(action + params.get("login_name") + Configure.sign_key);
		} else if (params.containsKey("phone")) {
			expected = MD5.toMD5(action + params.get("phone") + Configure.sign_key + Configure.agent_id);
		} else {
			return true;
		}
		return expected.equals(params.get("sign"));
	}

	private Map<String, Object> answer(String route, Map<String, String> params) {
		routes.add(route);
		String action = route.substring(route.lastIndexOf('/') + 1);
		if (!signOk(action, params)) {
			return reply(0, "签名错误", null);
		}
		switch (route) {
		case "Rebate/getGoods":
			return getGoods(params);
		case "Rebate/getGoodsDetail":
			return getGoodsDetail(params.get("id"));
		case "Rebate/recommendGoods":
			List<Map<String, Object>> recommend = new ArrayList<Map<String, Object>>();
			for (Map<String, Object> good : goods) {
				if ("1".equals(good.get("recommend"))) {
					recommend.add(listItem(good));
				}
			}
			return reply(1, "获取成功", recommend);
		case "Rebate/getUrl":
			Map<String, Object> good = findGood(params.get("goods_id"));
			return good == null ? reply(0, "暂无链接", null) : reply(1, "获取成功", self + "/goods/" + good.get("id"));
		case "Rebate/getUserAddress":
			Map<String, Object> address = addresses.get(str(params, "uid"));
			return address == null ? reply(0, "暂无收货地址", null) : reply(1, "获取成功", address);
		case "Rebate/setUserAddress":
			return setUserAddress(params);
		case "Rebate/rebateOrder":
			return rebateOrder(params);
		case "Rebate/rebateLogDetail":
			return rebateLogDetail(params);
		case "Rebate/orderFile":
			for (Map<String, Object> order : orders) {
				if (str(order, "order_no").equals(params.get("order_no")) && "0".equals(order.get("status"))) {
					order.put("status", "2");
					return reply(1, "订单已取消", null);
				}
			}
			return reply(0, "该订单不能取消", null);
		case "Agent/getUser":
			List<Map<String, Object>> users = agents.get(str(params, "login_name"));
			if (users == null) {
				return reply(0, "代理不存在", null);
			}
			return page(users, params, "暂无更多会员");
		case "User/getTrader":
			Map<String, Object> trader = traders.get(str(params, "id"));
			return trader == null ? reply(0, "商家不存在", null) : reply(1, "获取成功", trader);
		default:
			return reply(1, "ok", params);
		}
	}

	private Map<String, Object> page(List<Map<String, Object>> all, Map<String, String> params, String emptyMsg) {
		int p = Math.max(1, num(params, "p", 1));
		int pageSize = Math.max(1, num(params, "pageSize", 10));
		int from = (p - 1) * pageSize;
		if (from >= all.size()) {
			return reply(0, emptyMsg, null);
		}
		return reply(1, "获取成功", new ArrayList<Map<String, Object>>(all.subList(from, Math.min(all.size(), from + pageSize))));
	}

	private Map<String, Object> findGood(String id) {
		for (Map<String, Object> good : goods) {
			if (str(good, "id").equals(id)) {
				return good;
			}
		}
		return null;
	}

	private List<String> pics(Map<String, Object> good) {
		List<String> pics = new ArrayList<String>();
		for (Object pic : (List<?>) good.get("goods_pic")) {
			pics.add(self + pic);
		}
		return pics;
	}

	private Map<String, Object> listItem(Map<String, Object> good) {
		Map<String, Object> item = new LinkedHashMap<String, Object>();
		for (String key : new String[] { "id", "goods_name", "goods_price", "sales_num", "type" }) {
			item.put(key, good.get(key));
		}
		item.put("goods_pic", pics(good).get(0));
		return item;
	}

	private Map<String, Object> getGoods(Map<String, String> params) {
		String cate = str(params, "cate");
		List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
		for (Map<String, Object> good : goods) {
			if (cate.isEmpty() || cate.equals(good.get("cate"))) {
				list.add(good);
			}
		}
		String order = str(params, "order");
		if (order.equals("newest")) {
			list.sort(Comparator.comparing((Map<String, Object> g) -> str(g, "add_time")).reversed());
		} else if (order.equals("sales")) {
			list.sort(Comparator.comparing((Map<String, Object> g) -> Integer.parseInt(str(g, "sales_num"))).reversed());
		}
		List<Map<String, Object>> items = new ArrayList<Map<String, Object>>();
		for (Map<String, Object> good : list) {
			items.add(listItem(good));
		}
		return page(items, params, "暂无更多商品");
	}

	private Map<String, Object> getGoodsDetail(String id) {
		Map<String, Object> good = findGood(id);
		if (good == null) {
			return reply(0, "商品不存在或已下架", null);
		}
		Map<String, Object> data = new LinkedHashMap<String, Object>(good);
		data.put("goods_pic", pics(good));
		Map<String, Object> trader = traders.get(str(good, "trader_id"));
		data.put("trader_name", trader.get("name"));
		data.put("address", trader.get("address"));
		data.put("lnt", trader.get("lnt"));
		data.put("lat", trader.get("lat"));
		return reply(1, "获取成功", data);
	}

	private Map<String, Object> setUserAddress(Map<String, String> params) {
		if (str(params, "uid").isEmpty() || str(params, "name").isEmpty() || str(params, "addr").isEmpty()) {
			return reply(0, "收货信息不完整", null);
		}
		Map<String, Object> address = new HashMap<String, Object>();
		address.put("username", params.get("name"));
		address.put("address", params.get("addr"));
		addresses.put(params.get("uid"), address);
		return reply(1, "地址保存成功", null);
	}

	private Map<String, Object> rebateOrder(Map<String, String> params) {
		String uid = str(params, "uid");
		Map<String, Object> good = findGood(params.get("gid"));
		if (uid.isEmpty()) {
			return reply(0, "请先登录", null);
		}
		if (good == null) {
			return reply(0, "商品不存在或已下架", null);
		}
		for (Map<String, Object> order : orders) {
			if (uid.equals(order.get("uid")) && str(good, "id").equals(order.get("gid")) && !"2".equals(order.get("status"))) {
				return reply(4060, "您已下过该商品的订单, 请到记录中查看", null);
			}
		}
		Map<String, Object> order = new HashMap<String, Object>();
		order.put("order_no", "R20261215" + String.format("%04d", ++orderCount));
		order.put("uid", uid);
		order.put("gid", good.get("id"));
		String cash = str(good, "type_cash");
		order.put("status", !cash.isEmpty() && Float.parseFloat(cash) > 0 ? "0" : "1");
		order.put("tracking_number", "");
		orders.add(order);
		return reply(1, "下单成功", order.get("order_no"));
	}

	private Map<String, Object> rebateLogDetail(Map<String, String> params) {
		String types = "2".equals(params.get("type")) ? "3" : "12";
		List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
		for (Map<String, Object> order : orders) {
			Map<String, Object> good = findGood(str(order, "gid"));
			if (!str(params, "uid").equals(order.get("uid")) || !types.contains(str(good, "type"))) {
				continue;
			}
			Map<String, Object> row = new LinkedHashMap<String, Object>(order);
			row.put("goods_name", good.get("goods_name"));
			row.put("goods_pic", pics(good).get(0));
			row.put("cash", good.get("type_cash"));
			row.put("type_price", good.get("type_price"));
			list.add(row);
		}
		Collections.reverse(list);
		return page(list, params, "暂无记录");
	}
}
