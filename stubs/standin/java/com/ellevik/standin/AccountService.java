/*
 * Part of the stand-in for the app's servers: a plain account service (sign-up and sign-in with e-mail or phone) for
 * the app's own account calls (IAccountNetRequester, LoginService, token refresh). It keeps the accounts made through
 * it while it runs, prints each verification code that it "sends" in the stand-in's log (the user types it), answers
 * a sign-in of a known account with a token and the user, and refuses an unknown account, a wrong password or a wrong
 * code with a business error (HTTP 466, ErrorData), whose message the app's pages show. A device that is signed out
 * gets its visitor account (one per udid, with a generated password) and signs in with it to a visitor session, whose
 * token the routes accept as a user's; a visitor is no registered user (userId and email answer none). The URL table
 * (src/main/assets/url/url_level.xml) points the account keys at /account/<key>.
 */
package com.ellevik.standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Pattern;

final class AccountService {

    /** An account: its e-mail or phone, its password's signature, its nickname and user id. */
    private static final class Account {
        final String type;
        String address;
        final String userId;
        String signature;
        String nickName;
        /** The bound e-mail and phone ("+areaCode phone" is its key), each verified with a code when bound. */
        String email = "";
        String phone = "";
        String areaCode = "";
        /** The id of the uploaded avatar image (read_file serves it), or null. */
        String avatar;

        Account(String type, String address, String userId) {
            this.type = type;
            this.address = address;
            this.userId = userId;
        }

        String phoneKey() {
            return phone.isEmpty() ? "" : "+" + areaCode + " " + phone;
        }
    }

    /** A refusal: the app's EncryptInterceptor turns HTTP 466 with this body into a BusinessException. */
    private static final class Refusal extends Exception {
        final String code;

        Refusal(String code, String message) {
            super(message);
            this.code = code;
        }
    }

    private interface Call {
        Object answer(StandIn.Request request, JsonObject body) throws Exception;
    }

    private final Map<String, Account> accounts = new ConcurrentHashMap<>();
    /** The visitor accounts, by the device's udid. */
    private final Map<String, Account> visitors = new ConcurrentHashMap<>();
    private final Map<String, String> codes = new ConcurrentHashMap<>();
    private final Map<String, String> certificates = new ConcurrentHashMap<>();
    private final Map<String, Account> tokens = new ConcurrentHashMap<>();
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();
    private final AtomicInteger nextUserId = new AtomicInteger(100001);
    private final AtomicInteger nextVisitorId = new AtomicInteger(900001);
    private final SecureRandom random = new SecureRandom();
    private final ChatService chat;

    AccountService(StandIn standIn, ChatService chat) {
        this.chat = chat;
        route(standIn, "v2_check_account", (request, body) -> accounts.containsKey(key(body)) ? "true" : "false");
        route(standIn, "v2_send_mac", this::sendCode);
        route(standIn, "v2_auth_verification", this::checkCode);
        route(standIn, "account_register", this::register);
        route(standIn, "account_login", this::login);
        route(standIn, "query_visitor_id", this::visitor);
        route(standIn, "user_login", this::visitorLogin);
        route(standIn, "v2_get_user_info", (request, body) -> user(signedIn(request)));
        route(standIn, "get_nickname_avatar", (request, body) -> user(signedIn(request)));
        route(standIn, "upload_nickname_message", this::rename);
        route(standIn, "login_out", (request, body) -> tokens.remove(request.header("token")) != null ? "success" : "");
        route(standIn, "refresh_token", this::refreshToken);
        route(standIn, "refresh_cookie", this::refreshCookie);
        route(standIn, "account_change_password", this::changePassword);
        route(standIn, "v2_update_password", this::resetPassword);
        route(standIn, "v2_update_mobile", this::updatePhone);
        route(standIn, "v2_auth_email", this::authPassword);
        route(standIn, "v2_update_email", this::updateEmail);
        route(standIn, "upload_nickname_avatar", this::uploadAvatar);
        route(standIn, "read_file", this::readFile);
        // the deletion itself is made on the web page (account_cancellation), which is not rebuilt: no account here is
        // in deletion (the status's 2 forbids it, 3 is its calming-down time)
        route(standIn, "delete_account_status", (request, body) -> Map.of("status", 0, "step", 0));
        standIn.route("/account/file/", request -> {
            byte[] file = files.get(request.path.substring("/account/file/".length()));
            request.status = file == null ? 404 : 200;
            return file == null ? "" : file;
        });
    }

    /** Each call answers in the app's BaseModel envelope, or refuses with HTTP 466 and ErrorData. */
    private static void route(StandIn standIn, String key, Call call) {
        standIn.route("/account/" + key, request -> {
            JsonObject body = request.json();
            request.params.forEach(body::addProperty);
            Map<String, Object> answer = new LinkedHashMap<>();
            try {
                answer.put("status_code", 0);
                answer.put("data", call.answer(request, body));
            } catch (Refusal refusal) {
                request.status = 466;
                answer.clear();
                answer.put("namespace", "account");
                answer.put("errorCode", refusal.code);
                answer.put("i18nMsg", refusal.getMessage());
                StandIn.log("account: " + key + " refused: " + refusal.code);
            }
            return answer;
        });
    }

    private static String text(JsonObject body, String name) {
        return body.has(name) && !body.get(name).isJsonNull() ? body.get(name).getAsString().trim() : "";
    }

    /**
     * The account an e-mail or phone names: "EMAIL" with email, "MOBILE" with areaCode and mobile (or phone); a call
     * without that type (a password reset, a phone or e-mail update) names the one that it holds.
     */
    private static String key(JsonObject body) {
        String phone = text(body, "mobile").isEmpty() ? text(body, "phone") : text(body, "mobile");
        if ("MOBILE".equalsIgnoreCase(text(body, "type")) || text(body, "email").isEmpty() && !phone.isEmpty()) {
            return "+" + text(body, "areaCode") + " " + phone;
        }
        return text(body, "email").toLowerCase();
    }

    /**
     * A code stays the address's code until it is used: a code sent again, also to a new start of the app, is the same.
     */
    private String sendCode(StandIn.Request request, JsonObject body) {
        String address = key(body);
        String code = codes.computeIfAbsent(address, any -> String.format("%06d", random.nextInt(1_000_000)));
        StandIn.log("account: verification code for " + address + ": " + code);
        return "sent";
    }

    /** A right code gives a certificate that the sign-up or sign-in of that address then shows. */
    private String checkCode(StandIn.Request request, JsonObject body) throws Refusal {
        String address = key(body);
        String code = codes.get(address);
        if (code == null || !code.equals(text(body, "authCode"))) {
            throw new Refusal("MAC_ERROR", "The verification code is incorrect");
        }
        codes.remove(address);
        String certificate = newToken();
        certificates.put(certificate, address);
        return certificate;
    }

    private void checkCertificate(JsonObject body, String address) throws Refusal {
        String certificate = text(body, "EMAIL".equalsIgnoreCase(text(body, "type")) ? "emailCertificate" : "certificate");
        if (!address.equals(certificates.remove(certificate))) {
            throw new Refusal("CERTIFICATE_INVALID", "Verify your e-mail or phone number first");
        }
    }

    /**
     * The app sends the password as the server time in milliseconds (13 digits) followed by an RSA signature
     * (PKCS#1 v1.5) of the password: the same password gives the same signature, which is what is kept.
     */
    private static String signature(JsonObject body) throws Refusal {
        String signed = text(body, "signedPwd");
        if (signed.length() <= 13) {
            throw new Refusal("PASSWORD_EMPTY", "Enter a password");
        }
        return signed.substring(13);
    }

    private Map<String, Object> register(StandIn.Request request, JsonObject body) throws Exception {
        String address = key(body);
        if (accounts.containsKey(address)) {
            throw new Refusal("ACCOUNT_EXIST", "This e-mail or phone number is already registered");
        }
        checkCertificate(body, address);
        String type = "MOBILE".equalsIgnoreCase(text(body, "type")) ? "MOBILE" : "EMAIL";
        // the chat's user of this e-mail (chat.json) keeps that user's id; each other account is a new chat user
        int chatUser = chat.userOf(address);
        Account account = new Account(type, address, String.valueOf(chatUser != 0 ? chatUser : nextUserId.getAndIncrement()));
        account.signature = signature(body);
        if (type.equals("EMAIL")) {
            account.email = address;
            account.nickName = address.substring(0, address.indexOf('@'));
        } else {
            account.phone = text(body, "mobile");
            account.areaCode = text(body, "areaCode");
            account.nickName = account.phone;
        }
        chat.join(Integer.parseInt(account.userId), account.nickName);
        accounts.put(address, account);
        StandIn.log("account: registered " + address + " as user " + account.userId);
        return signIn(request, body, account);
    }

    private Map<String, Object> login(StandIn.Request request, JsonObject body) throws Exception {
        String address = key(body);
        Account account = accounts.get(address);
        if (account == null) {
            throw new Refusal("ACCOUNT_NOT_EXIST", "No account is registered with this e-mail or phone number");
        }
        if (text(body, "loginType").endsWith("_MAC")) {
            checkCertificate(body, address);
        } else if (!account.signature.equals(signature(body))) {
            throw new Refusal("PASSWORD_ERROR", "The password is incorrect");
        }
        return signIn(request, body, account);
    }

    /** The device's visitor account (QueryVisitorIdResponse), made at its first ask. */
    private Map<String, Object> visitor(StandIn.Request request, JsonObject body) throws Refusal {
        String udid = text(body, "udid");
        if (udid.isEmpty()) {
            throw new Refusal("UDID_EMPTY", "The device is not known");
        }
        Account visitor = visitors.computeIfAbsent(udid, any -> {
            String userId = String.valueOf(nextVisitorId.getAndIncrement());
            Account account = new Account("VISITOR", "visitor" + userId, userId);
            account.signature = newToken();
            StandIn.log("account: visitor " + userId + " for device " + udid);
            return account;
        });
        return Map.of("userid", visitor.userId, "account", visitor.address, "password", visitor.signature);
    }

    /** The visitor's sign-in (LoginRequest, VISITOR_ACCOUNT_PWD): the app sends the password as it was given. */
    private Map<String, Object> visitorLogin(StandIn.Request request, JsonObject body) throws Exception {
        String name = text(body, "account");
        Account visitor = visitors.values().stream().filter(a -> a.address.equals(name)).findFirst().orElse(null);
        if (visitor == null) {
            throw new Refusal("ACCOUNT_NOT_EXIST", "No account is registered with this e-mail or phone number");
        }
        if (!visitor.signature.equals(text(body, "signedPwd"))) {
            throw new Refusal("PASSWORD_ERROR", "The password is incorrect");
        }
        String token = newToken();
        tokens.put(token, visitor);
        Map<String, Object> answer = tokenAnswer(request, visitor, token);
        answer.put("type", visitor.type);
        answer.put("userLevel", "LEVEL0");
        StandIn.log("account: visitor " + visitor.userId + " signed in");
        return answer;
    }

    /** A new token for the account (SignInResponse), also given as a cookie, with the user id that the chat reads. */
    private Map<String, Object> signIn(StandIn.Request request, JsonObject body, Account account) throws Exception {
        String token = newToken();
        tokens.put(token, account);
        PortfolioService.signedIn(account.userId);
        Map<String, Object> answer = tokenAnswer(request, account, token);
        answer.put("type", account.type);
        answer.put("loginType", text(body, "loginType"));
        answer.put("userLevel", "LEVEL0");
        answer.put("status", 1);
        StandIn.log("account: " + account.address + " signed in");
        return answer;
    }

    private Map<String, Object> tokenAnswer(StandIn.Request request, Account account, String token) throws Exception {
        request.replyHeaders.add("Set-Cookie", "token=" + token + "; Path=/");
        request.replyHeaders.add("Set-Cookie", "userid=" + account.userId + "; Path=/");
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("userId", account.userId);
        answer.put("fingerprint", request.header("fingerprint"));
        answer.put("loginType", account.type.equals("VISITOR") ? "VISITOR_ACCOUNT_PWD"
                : account.type.equals("EMAIL") ? "ACCOUNT_PWD" : "MOBILE_PWD");
        answer.put("token", token);
        answer.put("expireTime", System.currentTimeMillis() + TimeUnit.DAYS.toMillis(30));
        return answer;
    }

    private Account signedIn(StandIn.Request request) throws Exception {
        Account account = tokens.get(String.valueOf(request.header("token")));
        if (account == null) {
            throw new Refusal("INVALID_TOKEN", "Please sign in again");
        }
        return account;
    }

    /** The id of the signed-in user whose token the request carries, or null for a visitor. */
    String userId(StandIn.Request request) throws Exception {
        Account account = tokens.get(String.valueOf(request.header("token")));
        return account == null || account.type.equals("VISITOR") ? null : account.userId;
    }

    /** The e-mail of the signed-in user whose token the request carries, or "" for a visitor. */
    String email(StandIn.Request request) throws Exception {
        Account account = tokens.get(String.valueOf(request.header("token")));
        return account == null ? "" : account.email;
    }

    /** The user as the app's UserModel reads it. */
    private static Map<String, Object> user(Account account) {
        Map<String, Object> user = new LinkedHashMap<>();
        user.put("userId", account.userId);
        user.put("account", account.address);
        user.put("nickName", account.nickName);
        if (!account.email.isEmpty()) {
            user.put("email", account.email);
            user.put("emailVerify", 1);
            user.put("checkEmail", true);
        }
        if (!account.phone.isEmpty()) {
            user.put("mobile", account.phone);
            user.put("phone", account.phone);
            user.put("phoneNumberCode", account.areaCode);
        }
        user.put("checkLoginPassword", true);
        user.put("nickImg", account.avatar);
        return user;
    }

    private String rename(StandIn.Request request, JsonObject body) throws Exception {
        Account account = signedIn(request);
        String nickName = text(body, "nickName");
        if (nickName.isEmpty()) {
            throw new Refusal("NICKNAME_EMPTY", "Enter a nickname");
        }
        account.nickName = nickName;
        return "success";
    }

    /** A known token is exchanged for a new one; an unknown one (the stand-in restarted) signs the app out. */
    private Map<String, Object> refreshToken(StandIn.Request request, JsonObject body) throws Exception {
        Account account = tokens.remove(String.valueOf(request.header("token")));
        if (account == null) {
            throw new Refusal("TOKEN_REFRESH_INVALID", "Please sign in again");
        }
        String token = newToken();
        tokens.put(token, account);
        return tokenAnswer(request, account, token);
    }

    /** The cookies of the session that the request's token names (a visitor's too), again; a request without one gets none. */
    private String refreshCookie(StandIn.Request request, JsonObject body) throws Exception {
        String token = String.valueOf(request.header("token"));
        Account account = tokens.get(token);
        if (account != null) {
            request.replyHeaders.add("Set-Cookie", "token=" + token + "; Path=/");
            request.replyHeaders.add("Set-Cookie", "userid=" + account.userId + "; Path=/");
        }
        return "success";
    }

    /** The signed-in account's new password, once a code sent to its e-mail or phone was checked. */
    private String changePassword(StandIn.Request request, JsonObject body) throws Exception {
        Account account = signedIn(request);
        String address = key(body);
        if (!address.equals(account.email) && !address.equals(account.phoneKey())) {
            throw new Refusal("ACCOUNT_NOT_MATCH", "This e-mail or phone number is not the account's");
        }
        checkCertificate(body, address);
        account.signature = signature(body);
        StandIn.log("account: " + address + " changed the password");
        return "success";
    }

    /** A forgotten password: the account of the e-mail or phone that a checked code names gets the new one. */
    private String resetPassword(StandIn.Request request, JsonObject body) throws Exception {
        String address = key(body);
        Account account = accounts.get(address);
        if (account == null) {
            throw new Refusal("ACCOUNT_NOT_EXIST", "No account is registered with this e-mail or phone number");
        }
        checkCertificate(body, address);
        account.signature = signature(body);
        StandIn.log("account: " + address + " reset the password");
        return "success";
    }

    /** The signed-in account's password, shown before its e-mail is changed, gives a certificate for that e-mail. */
    private String authPassword(StandIn.Request request, JsonObject body) throws Exception {
        Account account = signedIn(request);
        if (!account.signature.equals(signature(body))) {
            throw new Refusal("PASSWORD_ERROR", "The password is incorrect");
        }
        String certificate = newToken();
        certificates.put(certificate, account.email.isEmpty() ? account.phoneKey() : account.email);
        return certificate;
    }

    /**
     * Binds (BIND) or changes (CHANGE) the signed-in account's phone or e-mail, once a code sent to the new one was
     * checked; a change also shows the certificate of the old one. The new one then signs in to the same account.
     */
    private Account update(StandIn.Request request, JsonObject body, String address, String bound) throws Exception {
        Account account = signedIn(request);
        Account holder = accounts.get(address);
        if (holder != null && holder != account) {
            throw new Refusal(bound, "This e-mail or phone number is bound to another account");
        }
        checkCertificate(body, address);
        if ("CHANGE".equals(text(body, "type"))) {
            String old = certificates.remove(text(body, "oldCertificate"));
            if (old == null || !old.equals(account.email) && !old.equals(account.phoneKey())) {
                throw new Refusal("CERTIFICATE_INVALID", "Verify your e-mail or phone number first");
            }
        }
        accounts.put(address, account);
        StandIn.log("account: user " + account.userId + " bound " + address);
        return account;
    }

    private String updatePhone(StandIn.Request request, JsonObject body) throws Exception {
        String address = key(body);
        Account account = update(request, body, address, "PHONENUMBER_HAS_BOUND");
        if (!account.phoneKey().equals(address)) {
            accounts.remove(account.phoneKey());
        }
        account.phone = text(body, "phone");
        account.areaCode = text(body, "areaCode");
        return "success";
    }

    private String updateEmail(StandIn.Request request, JsonObject body) throws Exception {
        String address = key(body);
        Account account = update(request, body, address, "EMAIL_HAS_BOUND");
        if (!account.email.isEmpty() && !account.email.equals(address)) {
            accounts.remove(account.email);
        }
        if (account.address.equals(account.email)) {
            account.address = address;
        }
        account.email = address;
        return "success";
    }

    /** The avatar image of the multipart upload (its part imgFile), kept under a new file id that the user names. */
    private String uploadAvatar(StandIn.Request request, JsonObject body) throws Exception {
        Account account = signedIn(request);
        byte[] image = part(request, "imgFile");
        if (image == null || image.length == 0) {
            throw new Refusal("FILE_EMPTY", "Choose an image");
        }
        String id = newToken();
        files.put(id, image);
        account.avatar = id;
        StandIn.log("account: user " + account.userId + " uploaded avatar " + id + " (" + image.length + " bytes)");
        return "success";
    }

    static byte[] part(StandIn.Request request, String name) {
        String type = request.headers.getOrDefault("content-type", "");
        int at = type.indexOf("boundary=");
        if (at < 0) {
            return null;
        }
        String text = new String(request.bytes, StandardCharsets.ISO_8859_1);
        for (String part : text.split(Pattern.quote("--" + type.substring(at + "boundary=".length())))) {
            int head = part.indexOf("\r\n\r\n");
            if (head >= 0 && part.substring(0, head).contains("name=\"" + name + "\"")) {
                return part.substring(head + 4, part.length() - 2).getBytes(StandardCharsets.ISO_8859_1);
            }
        }
        return null;
    }

    /** Where each asked file is served (fileId: a JSON array of ids); an unknown id is refused. */
    private Map<String, Object> readFile(StandIn.Request request, JsonObject body) throws Exception {
        Map<String, Object> answer = new LinkedHashMap<>();
        for (JsonElement id : JsonParser.parseString(text(body, "fileId")).getAsJsonArray()) {
            if (id.isJsonNull() || !files.containsKey(id.getAsString())) {
                throw new Refusal("FILE_NOT_EXIST", "No such file");
            }
            answer.put(id.getAsString(), Map.of("fileUrl", "http://localhost:" + StandIn.HTTP_PORT + "/account/file/" + id.getAsString()));
        }
        return answer;
    }

    private String newToken() {
        byte[] bytes = new byte[16];
        random.nextBytes(bytes);
        StringBuilder token = new StringBuilder();
        for (byte b : bytes) {
            token.append(String.format("%02x", b));
        }
        return token.toString();
    }
}
