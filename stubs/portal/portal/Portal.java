package portal;

import b.v.h.j.h.g.cg.GlobalVarible;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Stand-in for the recharge portal web service the app posts to (GlobalVarible.UrlString, .../ws/mobile/,
 * and GlobalVarible.Bill, .../ws/), which cannot be had here. It serves HTTP on 127.0.0.1 from its own
 * state: the accounts, operators and bills of stubs/portal/data, the devices, tokens and transactions
 * it records, and an outbox standing in for mail and SMS (outbox(), also appended to
 * target/portal-outbox.log). start() points the app's two settings at it.
 */
public class Portal {

    private static final Path DATA = Paths.get("stubs", "portal", "data");
    private static final List<String> NUMBER_TYPES = Arrays.asList("Prepaid", "Postpaid", "Data Card");

    private static class Account {
        String password, email;
        BigDecimal balance;
        final Set<String> devices = new HashSet<>();
    }

    private final Map<String, Account> accounts = new HashMap<>();
    private final Map<String, Map<String, String>> operators = new LinkedHashMap<>();
    private final Map<String, String> prefixes = new HashMap<>();
    private final Map<String, Map<String, String>> bills = new HashMap<>();
    private final Map<String, String> tokens = new HashMap<>();
    private final Map<String, String> otps = new HashMap<>();
    private final List<Map<String, String>> transactions = new ArrayList<>();
    private final List<String> outbox = new ArrayList<>();
    private final SecureRandom random = new SecureRandom();
    private final Gson gson = new Gson();
    private final HttpServer server;
    private int nextReqid = 1001;

    private Portal() throws IOException {
        for (String[] f : rows("accounts.txt")) {
            Account a = new Account();
            a.password = f[1];
            a.email = f[2];
            a.balance = new BigDecimal(f[4]);
            accounts.put(f[0], a);
        }
        for (String[] f : rows("operators.txt")) {
            if (f[0].equals("prefix")) {
                prefixes.put(f[1], f[2]);
            } else {
                operators.put(f[1], fields(new String[] {"providercode", "providername", "providersmscode", "isenabled", "providertype"},
                        Arrays.copyOfRange(f, 1, f.length)));
            }
        }
        for (String[] f : rows("bills.txt")) {
            bills.put(f[0] + "|" + f[1], fields(new String[] {"", "", "billAmount", "dueDate", "maxBillAmount", "statusMessage",
                    "acceptPayment", "acceptPartPay"}, f));
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/ws/", this::handle);
    }

    /** Starts a portal on a free port of 127.0.0.1 and points GlobalVarible.UrlString and Bill at it. */
    public static Portal start() throws IOException {
        Portal portal = new Portal();
        portal.server.start();
        GlobalVarible.Bill = "http://127.0.0.1:" + portal.server.getAddress().getPort() + "/ws/";
        GlobalVarible.UrlString = GlobalVarible.Bill + "mobile/";
        return portal;
    }

    public void stop() {
        server.stop(0);
    }

    /** Every message sent so far, oldest first, as "SMS number: text" or "EMAIL address: text". */
    public synchronized List<String> outbox() {
        return new ArrayList<>(outbox);
    }

    private static List<String[]> rows(String file) throws IOException {
        List<String[]> rows = new ArrayList<>();
        for (String line : Files.readAllLines(DATA.resolve(file), StandardCharsets.UTF_8)) {
            if (!line.isEmpty() && !line.startsWith("#")) {
                rows.add(line.split("\\|"));
            }
        }
        return rows;
    }

    private static Map<String, String> fields(String[] names, String[] values) {
        Map<String, String> map = new LinkedHashMap<>();
        for (int i = 0; i < names.length; i++) {
            if (!names[i].isEmpty()) {
                map.put(names[i], values[i]);
            }
        }
        return map;
    }

    private static Map<String, String> map(String... pairs) {
        Map<String, String> map = new LinkedHashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            map.put(pairs[i], pairs[i + 1]);
        }
        return map;
    }

    private void handle(HttpExchange exchange) throws IOException {
        Map<String, String> params = new HashMap<>();
        String form = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                params.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        Object answer;
        synchronized (this) {
            answer = answer(exchange.getRequestURI().getPath().substring("/ws/".length()), params);
        }
        byte[] body = gson.toJson(answer == null ? map("status", "UNKNOWN CALL") : answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(answer == null ? 404 : 200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private Object answer(String call, Map<String, String> p) {
        String uid = p.get("uid");
        Account account = accounts.get(uid);
        boolean signedIn = account != null && account.password.equals(p.get("pwd"));
        switch (call) {
            case "mobile/login":
                if (!signedIn) {
                    return map("statuscode", "FAILURE", "status", "Invalid user id or password");
                }
                if (account.devices.contains(p.get("ip"))) {
                    return map("statuscode", "SUCCESS", "otpstatus", "false", "apiToken", token(uid), "email", account.email,
                            "balance", account.balance.toPlainString(), "status", "Login successful");
                }
                String otp = String.format("%06d", random.nextInt(1000000));
                otps.put(uid + "|" + p.get("ip"), otp);
                send("SMS " + uid, "Your login OTP is " + otp);
                return map("statuscode", "LOGINOTP", "otpstatus", "true", "email", account.email,
                        "balance", account.balance.toPlainString(), "status", "OTP sent to your mobile");
            case "mobile/loginOTP":
                String key = uid + "|" + p.get("ip");
                if (!signedIn || p.get("otp") == null || !p.get("otp").equals(otps.get(key))) {
                    return map("statuscode", "FAILURE", "status", "Invalid OTP");
                }
                otps.remove(key);
                account.devices.add(p.get("ip"));
                return map("statuscode", "SUCCESS", "apiToken", token(uid), "status", "Login successful");
            case "mobile/register":
                String mobile = p.get("mobile");
                if (mobile == null || !mobile.matches("\\d{10,13}")) {
                    return map("statuscode", "FAILURE", "status", "Invalid mobile number");
                }
                if (accounts.containsKey(mobile)) {
                    return map("statuscode", "FAILURE", "status", "Mobile number already registered");
                }
                Account created = new Account();
                created.password = String.format("%08d", random.nextInt(100000000));
                created.email = p.get("email");
                created.balance = new BigDecimal("0.00");
                accounts.put(mobile, created);
                send("EMAIL " + created.email, "Your password is " + created.password);
                return map("statuscode", "SUCCESS", "status", "Registered");
            case "mobile/forgot":
                if (account == null) {
                    return map("statuscode", "FAILURE", "status", "User not found");
                }
                send("EMAIL " + account.email, "Your password is " + account.password);
                return map("statuscode", "SUCCESS", "status", "Password sent");
            default:
                uid = tokens.get(p.get("apiToken"));
                return uid == null ? refused(call) : signedInAnswer(call, uid, accounts.get(uid), p);
        }
    }

    private Object refused(String call) {
        if (call.equals("viewbill")) {
            return map("success", "false");
        }
        return map("statuscode", "FAILURE", "status", "INVALID API TOKEN", "ec", "1003");
    }

    private Object signedInAnswer(String call, String uid, Account account, Map<String, String> p) {
        List<Map<String, String>> own = new ArrayList<>();
        for (Map<String, String> t : transactions) {
            if (t.get("uid").equals(uid)) {
                own.add(0, t);
            }
        }
        switch (call) {
            case "mobile/change":
                if (!account.password.equals(p.get("oldpassword"))) {
                    return map("statuscode", "FAILURE", "status", "Old password does not match");
                }
                account.password = p.get("newpassword");
                return map("statuscode", "SUCCESS", "status", "Password changed");
            case "mobile/operators":
                return operators.values();
            case "mobile/getoperator":
                String code = prefixes.get(p.get("mn"));
                return code == null ? map("status", "UNKNOWN NUMBER") : map("opid", code);
            case "mobile/recharge":
                return recharge(uid, account, p);
            case "mobile/transactions":
                int offset = Math.min(Integer.parseInt(p.get("offset")), own.size());
                return own.subList(offset, Math.min(own.size(), offset + Integer.parseInt(p.get("rows"))));
            case "mobile/tranSearch":
                own.removeIf(t -> !t.get("mn").equals(p.get("mn")));
                return own;
            case "mobile/tranStatus":
            case "mobile/complaint":
                for (Map<String, String> t : own) {
                    if (t.get("reqid").equals(p.get("reqid"))) {
                        return call.equals("mobile/complaint") ? map("statuscode", "SUCCESS", "status", "SUBMITTED") : t;
                    }
                }
                return map("statuscode", "FAILURE", "reqid", p.get("reqid"), "status", "NOT FOUND", "remark", "No such request",
                        "balance", account.balance.toPlainString(), "mn", "", "field1", "", "ec", "1003");
            case "viewbill":
                Map<String, String> bill = bills.get(p.get("op") + "|" + p.get("mn"));
                return bill == null ? map("success", "false") : Map.of("success", "true", "data", Collections.singletonList(bill));
            default:
                return null;
        }
    }

    private Map<String, String> recharge(String uid, Account account, Map<String, String> p) {
        Map<String, String> operator = operators.get(p.get("op"));
        String mn = p.get("mn") == null ? "" : p.get("mn");
        BigDecimal amount;
        try {
            amount = new BigDecimal(p.get("amt"));
        } catch (RuntimeException e) {
            amount = BigDecimal.ZERO;
        }
        String ec = "1000";
        if (operator == null || !operator.get("isenabled").equals("true")) {
            ec = "1013";
        } else if (mn.isEmpty() || (NUMBER_TYPES.contains(operator.get("providertype")) && !mn.matches("\\d{10,13}"))) {
            ec = "1005";
        } else if (amount.signum() <= 0) {
            ec = "1006";
        } else if (account.balance.compareTo(amount) < 0) {
            ec = "1015";
        }
        if (!ec.equals("1000")) {
            return map("status", "FAILURE", "balance", account.balance.toPlainString(), "ec", ec);
        }
        account.balance = account.balance.subtract(amount);
        String reqid = Integer.toString(nextReqid++);
        Map<String, String> bill = bills.get(p.get("op") + "|" + mn);
        if (bill != null) {
            bill.put("billAmount", "0");
            bill.put("statusMessage", "PAID");
        }
        transactions.add(map("uid", uid, "reqid", reqid, "mn", mn, "providername", operator.get("providername"),
                "amt", amount.toPlainString(), "deduction", amount.toPlainString(), "balance", account.balance.toPlainString(),
                "optranid", "OP" + reqid, "field1", "OP" + reqid, "status", "SUCCESS", "remark", "Recharge successful",
                "ec", ec, "timestamp", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date())));
        return map("status", "SUCCESS", "reqid", reqid, "balance", account.balance.toPlainString(), "ec", ec);
    }

    private String token(String uid) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, uid);
        return token;
    }

    private void send(String to, String text) {
        String line = to + ": " + text;
        outbox.add(line);
        try {
            Files.write(Paths.get("target", "portal-outbox.log"), Collections.singletonList(line), StandardCharsets.UTF_8,
                    StandardOpenOption.CREATE, StandardOpenOption.APPEND);
        } catch (IOException e) {
            System.err.println("portal outbox: " + e);
        }
    }
}
