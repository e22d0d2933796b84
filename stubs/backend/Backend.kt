// Stand-in for the app's backend, which can't be had here: an HTTP server on 127.0.0.1 (a free port)
// with in-memory state, answering the app's form posts in its envelope {code, msg, data}. Seed content
// comes from seed.json beside this file, with the media it names (short tones, plain placeholder
// pictures). SMS codes it makes are kept and printed to its log.
package backend

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.UUID
import kotlin.random.Random

/**
 * The server answers every request under one lock and routes it by its lowercased path. Handlers
 * read the seed and read or change the accounts held in this object, so everything ends with the
 * process.
 */
class Backend private constructor() {

    class Account(val id: Int, var mobile: String, var isNew: Int) {
        var password: String? = null
        var token = ""
        var userName = "user$id"
        var userHead = ""
        var examLevel = 0
        val openIds = mutableMapOf<String, String>()
        val orders = mutableListOf<MutableMap<String, Any>>()
        val activations = mutableListOf<Map<String, Any>>()
        var inviter: Account? = null
        var invitedAt = 0L
        val inviteCode get() = "INV$id"
        /** Set only by tests: an account that bought its level's question bank. */
        var paid = false
        /** Scored analyses by kind and set id; wrong questions by kind and question id. */
        val analyses = mutableMapOf<String, Map<String, Any>>()
        val wrong = mutableMapOf<String, MutableMap<Int, Map<String, String>>>()
        val sings = mutableMapOf<String, String>()
        val config = mutableMapOf("voluntarilyRead" to false, "voluntarilyAddWrong" to false)
    }

    private val sets get() = seed.getAsJsonObject("sets")

    /** The seed's questions with these ids, as the app reads them, for a level. */
    private fun questions(ids: Iterable<Int>, level: Int, categoryId: Int) = ids.map { id ->
        seed.getAsJsonArray("questions").map { it.asJsonObject }.first { it["id"].asInt == id }.deepCopy().apply {
            addProperty("examLevel", level)
            addProperty("categoryId", categoryId)
            // A sight-singing question's answer is its reference recording.
            val media = listOf("quesAudio", "quesImg") + if (get("questionType").asInt == 3) listOf("answer") else emptyList()
            media.forEach { f -> if (has(f)) addProperty(f, url + "files/" + get(f).asString) }
        }
    }

    private fun idsOf(set: JsonObject) = set.getAsJsonArray("questions").map { it.asInt }

    /** Every question set of a kind with its id, as (set, question ids). */
    private fun setsOf(kind: String): List<JsonObject> = when (kind) {
        "earTraining" -> sets.getAsJsonArray(kind).flatMap { it.asJsonObject.getAsJsonArray("childs").map { c -> c.asJsonObject } }
        else -> sets.getAsJsonArray(kind).map { it.asJsonObject }
    }

    private fun setQuestions(kind: String, cId: String?) = setsOf(kind).find { it["id"].asString == cId }?.let(::idsOf)

    /** A set as a list row: its lock (none once the account paid), and how many of its questions this account answered. */
    private fun row(account: Account?, kind: String, set: JsonObject) = set.deepCopy().apply {
        remove("questions")
        addProperty("isLock", get("isLock").asBoolean && account?.paid != true)
        val done = (account?.analyses["$kind/${get("id").asString}"]?.get("answer") as? List<*>)?.size ?: 0
        addProperty("examQuesAllCount", idsOf(set).size)
        addProperty("examQuesCompleted", done)
        addProperty("icon", "")
    }

    /** Scores the app's answers (JSON lists of {qId, userAnswer}) against the questions and keeps the result. */
    private fun score(account: Account, key: String, ids: List<Int>, p: Map<String, String>, title: String): Map<String, Any> {
        val answers = listOf("trueAnswer", "falseAnswer", "compAnswer").flatMap { field ->
            gson.fromJson(p[field] ?: "[]", Array<JsonObject>::class.java).toList()
        }.associateBy { it["qId"].asString }
        val marks = ids.map { id ->
            val given = answers[id.toString()]
            val question = seed.getAsJsonArray("questions").map { it.asJsonObject }.first { it["id"].asInt == id }
            val mark = when {
                given == null -> 0
                question["questionType"].asInt == 3 || given["userAnswer"]?.asString == question["answer"].asString -> 1
                else -> 2
            }
            mapOf("id" to id, "qId" to id, "qType" to mark)
        }
        val trueCount = marks.count { it["qType"] == 1 }
        val falseCount = marks.count { it["qType"] == 2 }
        val result = mapOf(
            "answer" to marks, "trueCount" to trueCount, "falseCount" to falseCount,
            "unfinishedCount" to marks.count { it["qType"] == 0 },
            "truePercentage" to if (marks.isEmpty()) 0 else trueCount * 100 / marks.size,
            "falseMsgTitle" to title, "falseMsgCName" to title
        )
        account.analyses[key] = result
        return result
    }

    private fun practiceRoutes() {
        for ((path, kind) in listOf("api/Exam.index/getPurposefulList" to "practice", "api/Exam.index/getActualYList" to "actual")) {
            // Listed for signed-out visitors too, as nothing done.
            route(path) { p ->
                val account = accountOf(p)
                val page = p["page"]?.toIntOrNull() ?: 1
                ok(setsOf(kind).drop((page - 1) * 10).take(10).map { row(account, kind, it) })
            }
        }
        val lists = listOf(
            "api/Exam.actual/getActualList" to "actual", "api/Exam.Purposeful/getPurposefulList" to "practice",
            "api/Exam.earTraining/getETQuesList" to "earTraining"
        )
        for ((path, kind) in lists) {
            authed(path) { account, p ->
                val ids = setQuestions(kind, p["cId"]) ?: return@authed Reply(0, "题库不存在")
                val set = setsOf(kind).first { it["id"].asString == p["cId"] }
                if (set["isLock"].asBoolean && !account.paid) Reply(5100, "请先购买题库")
                else ok(questions(ids, account.examLevel, p["cId"]!!.toInt()))
            }
        }
        authed("api/Exam.analog/getAnalogList") { account, p ->
            if (!account.paid) Reply(5100, "请先购买题库")
            else ok(questions(sets.getAsJsonArray("analog").map { it.asInt }, p["examLevel"]?.toIntOrNull() ?: account.examLevel, 0))
        }
        authed("api/Exam.sing/getSing") { account, _ -> ok(questions(sets.getAsJsonArray("sing").map { it.asInt }, account.examLevel, 0)) }
        authed("api/Exam.Proficiency/getProficiencyList") { account, _ -> ok(questions(sets.getAsJsonArray("test").map { it.asInt }, account.examLevel, 0)) }
        authed("api/Exam.earTraining/getETList") { account, _ ->
            ok(sets.getAsJsonArray("earTraining").map { group ->
                group.asJsonObject.deepCopy().apply {
                    addProperty("icon", "")
                    add("childs", gson.toJsonTree(getAsJsonArray("childs").map { row(account, "earTraining", it.asJsonObject).apply { addProperty("wrongNum", account.wrong["earTraining"]?.size ?: 0) } }))
                }
            })
        }
        val analyses = listOf("earTraining" to "api/Exam.earTraining", "practice" to "api/Exam.purposeful", "actual" to "api/Exam.actual")
        for ((kind, base) in analyses) {
            authed("$base/createAnalysis") { account, p ->
                val ids = setQuestions(kind, p["cId"]) ?: return@authed Reply(0, "题库不存在")
                ok(score(account, "$kind/${p["cId"]}", ids, p, setsOf(kind).first { it["id"].asString == p["cId"] }["title"].asString))
            }
            authed("$base/getAnalysis") { account, p -> account.analyses["$kind/${p["cId"]}"]?.let { ok(it) } ?: Reply(0, "暂无答题记录") }
        }
        authed("api/Exam.Proficiency/createAnalysis") { account, p ->
            val id = "${account.analyses.keys.count { it.startsWith("test/") } + 1}"
            score(account, "test/$id", sets.getAsJsonArray("test").map { it.asInt }, p, "Level test")
            ok(mapOf("lastId" to id))
        }
        authed("api/Exam.Proficiency/getAnalysis") { account, p -> account.analyses["test/${p["id"]}"]?.let { ok(it) } ?: Reply(0, "暂无答题记录") }
        authed("api/Exam.sing/createSAnalysis") { account, p ->
            ok(score(account, "sing/${account.examLevel}", sets.getAsJsonArray("sing").map { it.asInt }, p, "Sight-singing"))
        }
        authed("api/Exam.sing/getSAnalysis") { account, _ -> account.analyses["sing/${account.examLevel}"]?.let { ok(it) } ?: Reply(0, "暂无答题记录") }
        for ((kind, base, suffix) in listOf(Triple("actual", "api/Exam.actual", "AQues"), Triple("practice", "api/Exam.Purposeful", "PQues"), Triple("earTraining", "api/Exam.earTraining", "ETQues"))) {
            authed("$base/createWrong$suffix") { account, p ->
                val qId = p["qId"]?.toIntOrNull() ?: return@authed Reply(0, "试题不存在")
                account.wrong.getOrPut(kind) { mutableMapOf() }[qId] = p
                ok()
            }
            authed("$base/delWrong$suffix") { account, p ->
                account.wrong[kind]?.remove(p["qId"]?.toIntOrNull())
                ok()
            }
        }
        val wrongKinds = listOf(1 to "actual", 2 to "practice", 3 to "earTraining")
        /** The wrong questions of a kind that the account answered at a level. */
        fun wrongAt(account: Account, kind: String, level: String?) = account.wrong[kind].orEmpty().filterValues { it["examLevel"] == level }
        authed("api/Account.wrongBook/getAccountWBList") { account, p ->
            ok(mapOf("actualWrong" to wrongAt(account, "actual", p["examLevel"]).size, "analogWrong" to 0, "singWrong" to 0,
                "list" to wrongKinds.map { (qType, kind) ->
                    val byCategory = wrongAt(account, kind, p["examLevel"]).values.groupBy { it["cId"].orEmpty() }
                    mapOf("id" to qType, "qType" to qType, "title" to kind, "icon" to "", "wrongNum" to byCategory.values.sumOf { it.size },
                        "childs" to byCategory.map { (cId, list) ->
                            mapOf("id" to (cId.toIntOrNull() ?: 0), "title" to (setsOf(kind).find { it["id"].asString == cId }?.get("title")?.asString ?: cId), "icon" to "", "wrongNum" to list.size)
                        })
                }))
        }
        authed("api/Account.WrongBook/getAccountWBInfo") { account, p ->
            val kind = wrongKinds.find { it.first.toString() == p["qType"] }?.second ?: return@authed Reply(0, "错题类型不存在")
            // cId 0 asks for every wrong question of the kind at the level.
            val ids = wrongAt(account, kind, p["examLevel"]).filterValues { p["cId"] == "0" || it["cId"] == p["cId"] }.keys
            ok(questions(ids, account.examLevel, p["cId"]?.toIntOrNull() ?: 0))
        }
        authed("api/Exam.index/checkExamLockState") { account, _ ->
            ok(if (account.paid) mapOf("code" to 1, "msg" to "") else mapOf("code" to 5100, "msg" to "请先购买题库"))
        }
        for (base in listOf("api/Exam.sing", "api/Exam.analog")) {
            authed("$base/uploadUserSing") { _, _ -> ok(keep(uploads.getValue("file"), "sing.wav")) }
            authed("$base/createUserSing") { account, p -> account.sings[p["id"].orEmpty()] = p["userSing"].orEmpty(); ok() }
        }
        authed("api/Account.account/uploadHead") { _, _ -> ok(keep(uploads.getValue("file"), "head.png")) }
        authed("api/Account.account/setNameHead") { account, p ->
            p["userName"]?.let { account.userName = it }
            p["userHead"]?.let { account.userHead = it }
            ok()
        }
    }

    /** Keeps an uploaded file and answers its URL on this server. */
    private fun keep(bytes: ByteArray, name: String): String {
        val kept = "${UUID.randomUUID()}-$name"
        files[kept] = bytes
        return url + "files/" + kept
    }

    /** The files of the multipart request being answered, by part name. */
    private var uploads = mapOf<String, ByteArray>()

    private fun Account.accountLevel() = if (accounts.any { it.inviter == this }) 2 else 1

    /** The app's answer: code 1 is success, any other code carries msg. */
    class Reply(val code: Int, val msg: String, val data: Any? = null)

    private val gson = Gson()
    private val seed = gson.fromJson(
        Backend::class.java.getResourceAsStream("seed.json")!!.reader(), JsonObject::class.java
    )
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    private var nextAccountId = 1000
    val accounts = mutableListOf<Account>()
    val smsCodes = mutableMapOf<String, String>()
    val workShares = mutableMapOf<Int, Int>()
    val files = mutableMapOf<String, ByteArray>()
    val feedback = mutableListOf<Map<String, String>>()
    val url: String get() = "http://127.0.0.1:${server.address.port}/"

    private val routes = mutableMapOf<String, (Map<String, String>) -> Reply>()

    init {
        route("api/Account.login/getVerify") { sendCode(it.getValue("mobile")) }
        route("api/Account.login/logInInApi") { logIn(it) }
        route("api/Login.Wechat/wechatLogin") { thirdPartyLogIn("wechat", it) }
        route("api/Login.TencentQQ/qqLogin") { thirdPartyLogIn("qq", it) }
        route("api/Account.login/loginByALYMobile") { Reply(0, "本机号码认证不可用") }
        route("api/Account.login/bindingMobile") { p ->
            val mobile = p["mobile"].orEmpty()
            if (!useCode(mobile, p["passVerify"])) return@route Reply(0, "验证码错误")
            val account = accounts.find { it.id.toString() == p["accountId"] }
                ?: accounts.find { it.mobile == mobile } ?: newAccount(mobile, 0)
            account.mobile = mobile
            account.isNew = 0
            signIn(account)
        }
        route("api/Account.login/setPassword") { p ->
            val mobile = p["mobile"].orEmpty()
            // A forgotten password is set without an account id, by the number alone.
            val id = p["accountId"].orEmpty()
            val account = accounts.find { (id.isEmpty() || it.id.toString() == id) && it.mobile == mobile }
                ?: return@route Reply(0, "账号不存在")
            if (p["password"].isNullOrEmpty()) return@route Reply(0, "请输入密码")
            if (!useCode(mobile, p["passVerify"])) return@route Reply(0, "验证码错误")
            account.password = p["password"]
            // A signed-in account keeps its session; the app doesn't store this reply then.
            if (account.token.isEmpty()) signIn(account) else ok(userInfo(account))
        }
        route("api/Exam.index/getExamLevel") { examLevels(accountOf(it)) }
        authed("api/Account.account/setExamLevel") { account, p ->
            account.examLevel = p.getValue("examLevel").toInt(); ok()
        }
        authed("api/Account.account/getConfig") { account, _ -> ok(account.config) }
        authed("api/Account.account/setConfig") { account, p ->
            val field = p.getValue("field")
            if (field !in account.config) Reply(0, "unknown setting $field")
            else ok().also { account.config[field] = p["value"] == "1" }
        }
        authed("api/Account.login/logOutApi") { account, _ -> account.token = ""; ok() }
        authed("api/Account.Login/destroyAccount") { account, _ -> accounts.remove(account); ok() }
        authed("api/Order.Goods/getGoodsList") { _, p ->
            ok(seed.getAsJsonArray("goods").filter { it.asJsonObject["examLevel"].asString == p["examLevel"] })
        }
        authed("api/Order.order/createOrder") { account, p ->
            val goods = seed.getAsJsonArray("goods").map { it.asJsonObject }.find { it["goodsId"].asString == p["goodsId"] }
                ?: return@authed Reply(0, "商品不存在")
            val level = goods["examLevel"].asInt
            val order = mutableMapOf<String, Any>(
                "id" to account.orders.size + 1, "orderSn" to "SN${System.nanoTime()}", "accountId" to account.id,
                "goodsId" to goods["goodsId"].asInt, "goodsName" to "Level $level", "examLevel" to level,
                "expireDay" to goods["expireDay"].asString, "price" to goods["price"].asInt.toString(),
                "discount" to goods["discount"].asInt.toString(), "createTime" to (System.currentTimeMillis() / 1000).toInt(),
                "payTime" to 0, "payType" to 0, "state" to 0, "firstSellerId" to 0, "secondSellerId" to 0
            )
            account.orders.add(order)
            ok(order)
        }
        authed("api/Order.aliPay/createPayment") { account, p ->
            val order = account.orders.find { it["orderSn"] == p["orderSn"] } ?: return@authed Reply(0, "订单不存在")
            order["payType"] = 1
            // This order string is unsigned and carries only the trade number, amount and subject.
            // Alipay's app payment expects an order string with the app id, the business content
            // and an RSA signature.
            ok("out_trade_no=${order["orderSn"]}&total_amount=${order["discount"]}&subject=${order["goodsName"]}")
        }
        authed("api/Order.WechatPay/wechatPay") { account, p ->
            val order = account.orders.find { it["orderSn"] == p["orderSn"] } ?: return@authed Reply(0, "订单不存在")
            order["payType"] = 2
            val pay = mapOf(
                "appid" to "", "partnerid" to "", "prepayid" to "wx${order["orderSn"]}", "package" to "Sign=WXPay",
                "noncestr" to UUID.randomUUID().toString().take(16), "timestamp" to (System.currentTimeMillis() / 1000).toString()
            )
            // The sign is the hex of the Java String hashCode of the sorted pairs, and appid and
            // partnerid are empty. WeChat Pay signs its app payment parameters with MD5 or
            // HMAC-SHA256 over the sorted pairs and the merchant key.
            ok(pay + ("sign" to pay.toSortedMap().entries.joinToString("&").hashCode().toString(16)))
        }
        authed("api/Order.order/getOrderList") { account, _ -> ok(account.orders) }
        route("common/share/data") { ok(seed.getAsJsonObject("share").withUrls("share_picture", "qrcode")) }
        route("member/production/share") { p ->
            val id = p["id"]?.toIntOrNull() ?: return@route Reply(0, "作品不存在")
            workShares[id] = (workShares[id] ?: 0) + 1
            ok()
        }
        route("common/agreement/user") { ok(seed.getAsJsonObject("agreements")["user"]) }
        route("common/agreement/about") { ok(seed.getAsJsonObject("agreements")["about"]) }
        authed("api/Account.activation/getActivationList") { account, _ -> ok(account.activations) }
        authed("api/Account.activation/bandingActivation") { account, p ->
            if (p["activationCode"].isNullOrEmpty()) return@authed Reply(0, "请输入激活码")
            // Activation codes are a licence: no code is ever accepted here.
            account.activations.add(mapOf(
                "examLevel" to account.examLevel.toString(), "code" to p["activationCode"].orEmpty(),
                "usedTime" to System.currentTimeMillis() / 1000, "expiredTime" to 0, "state" to 0,
                "examLevelInfo" to mapOf("title" to "", "subTitle" to "")
            ))
            Reply(0, "激活码无效")
        }
        authed("api/Account.invite/getInviteCode") { account, _ ->
            ok(mapOf("level" to account.accountLevel(), "inviteCode" to account.inviteCode, "inviteLink" to "${url}invite/${account.inviteCode}"))
        }
        authed("api/Account.invite/checkInviteCode") { account, _ ->
            val inviter = account.inviter
            ok(mapOf("accountId" to (inviter?.id ?: 0), "code" to if (inviter != null) 5009 else 5010,
                "userHead" to inviter?.userHead.orEmpty(), "userName" to inviter?.userName.orEmpty()))
        }
        authed("api/Account.invite/bandingInviteCode") { account, p ->
            val inviter = accounts.find { it.inviteCode == p["inviteCode"] }
            when {
                account.inviter != null -> Reply(0, "已绑定邀请人")
                inviter == null || inviter == account -> Reply(0, "邀请码无效")
                else -> ok().also { account.inviter = inviter; account.invitedAt = System.currentTimeMillis() / 1000 }
            }
        }
        authed("api/Account.invite/getInviteList") { account, _ ->
            ok(accounts.filter { it.inviter == account }.map {
                mapOf("accountId" to it.id.toString(), "userName" to it.userName, "userHead" to it.userHead, "createTime" to it.invitedAt)
            })
        }
        authed("api/Account.invite/delInvite") { account, p ->
            val invited = accounts.find { it.id.toString() == p["userId"] && it.inviter == account } ?: return@authed Reply(0, "未找到该好友")
            invited.inviter = null
            ok()
        }
        // One month a request: this month first, then the month each answer names as prevTime, back to
        // the month of the first invitation.
        authed("api/Account.Popularize/getAccountPopularize") { account, p ->
            val whose = accounts.find { it.id.toString() == p["userId"] } ?: account
            val invited = accounts.filter { it.inviter == whose }
            val months = SimpleDateFormat("yyyy-MM", Locale.ROOT)
            fun monthOf(seconds: Any?) = months.format(Date((seconds as Number).toLong() * 1000))
            val now = months.format(Date())
            val month = p["month"].takeUnless { it.isNullOrEmpty() } ?: now
            val oldest = (invited.map { monthOf(it.invitedAt) } + invited.flatMap { a -> a.orders.map { monthOf(it["createTime"]) } } + now).min()
            if (month < oldest) return@authed Reply(0, "没有更早的推广记录")
            val orders = invited.flatMap { a -> a.orders.filter { monthOf(it["createTime"]) == month }.map { a to it } }
            fun count(level: Int) = orders.count { it.second["examLevel"] == level }
            val prevTime = Calendar.getInstance().apply { time = months.parse(month)!!; add(Calendar.MONTH, -1) }.time
            ok(listOf(mapOf(
                "time" to month, "prevTime" to months.format(prevTime), "allCount" to orders.size,
                "count1" to count(1), "count2" to count(2), "count3" to count(3), "count4" to count(4),
                "userData" to orders.groupBy({ it.first }, { it.second }).map { (a, bought) ->
                    mapOf("userId" to a.id, "level" to a.accountLevel(), "oCount" to bought.size,
                        "payTime" to bought.last()["createTime"]!!,
                        "userInfo" to mapOf("userName" to a.userName, "userHead" to a.userHead))
                }
            )))
        }
        authed("api/Exam.generalize/getBaseRhyList") { _, _ -> ok(seed.getAsJsonObject("notes")["basics"]) }
        authed("api/Exam.generalize/getDictionaryList") { _, _ ->
            ok(seed.getAsJsonObject("notes").getAsJsonArray("dictionary").map { it.asJsonObject.deepCopy().apply {
                addProperty("examQuesAllCount", 0); addProperty("examQuesCompleted", 0); addProperty("isLock", false)
            } })
        }
        authed("api/Exam.generalize/getGeneralizeInfo") { _, p ->
            val notes = seed.getAsJsonObject("notes")
            val id = p["id"].orEmpty()
            val title = (notes.getAsJsonArray("basics").flatMap { it.asJsonObject.getAsJsonArray("data") } + notes.getAsJsonArray("dictionary"))
                .map { it.asJsonObject }.find { it["id"].asString == id }?.get("title")?.asString ?: return@authed Reply(0, "内容不存在")
            ok(mapOf("id" to id.toInt(), "cId" to 0, "pId" to 0, "examLevel" to 0, "icon" to "", "subTitle" to "",
                "title" to title, "content" to notes.getAsJsonObject("content")[id].asString, "updateTime" to 0))
        }
        route("complain/category/select") { ok(seed.getAsJsonArray("complainCategories")) }
        authed("api/PublicTool.uploadFile/uploadFiles") { _, p ->
            ok(p.keys.filter { it.startsWith("file[") }.sorted().map { key ->
                val name = "${UUID.randomUUID()}-${p.getValue(key)}"
                files[name] = uploads.getValue(key)
                name
            })
        }
        authed("api/Exam.feedBack/accountFeedback") { account, p ->
            if (p["opinion"].isNullOrEmpty()) return@authed Reply(0, "请输入投诉内容")
            feedback.add(p + ("accountId" to account.id.toString()))
            ok()
        }
        practiceRoutes()
        server.createContext("/") { exchange -> answer(exchange) }
    }

    private fun route(path: String, handler: (Map<String, String>) -> Reply) {
        routes[path.lowercase()] = handler
    }

    /** A route that needs the account that accountId and token name; other requests end the session. */
    private fun authed(path: String, handler: (Account, Map<String, String>) -> Reply) = route(path) { p ->
        accountOf(p)?.let { handler(it, p) } ?: Reply(5001, "登录已失效，请重新登录")
    }

    private fun ok(data: Any = emptyMap<String, Any>()) = Reply(1, "success", data)

    fun accountOf(p: Map<String, String>): Account? =
        accounts.find { it.id.toString() == p["accountId"] && it.token.isNotEmpty() && it.token == p["token"] }

    private fun sendCode(mobile: String): Reply {
        if (mobile.isBlank()) return Reply(0, "请输入手机号")
        val code = Random.nextInt(100000, 1000000).toString()
        smsCodes[mobile] = code
        println("backend stand-in: SMS code for $mobile is $code")
        return ok()
    }

    /** mode 1 logs in with the password, mode 2 with the SMS code; a new number becomes an account. */
    private fun logIn(p: Map<String, String>): Reply {
        val mobile = p["mobile"].orEmpty()
        val secret = p["passVerify"].orEmpty()
        val account = accounts.find { it.mobile == mobile }
        return when (p["mode"]) {
            "1" -> if (account?.password != null && account.password == secret) signIn(account)
            else Reply(0, "账号或密码错误")
            "2" -> if (useCode(mobile, secret)) signIn(account ?: newAccount(mobile, 0)) else Reply(0, "验证码错误")
            else -> Reply(0, "unknown login mode")
        }
    }

    /** Whether code is the SMS code last sent to mobile; a right code is used up. */
    private fun useCode(mobile: String, code: String?): Boolean =
        (mobile.isNotEmpty() && smsCodes[mobile] == code).also { if (it) smsCodes.remove(mobile) }

    /** The account signed in on a platform under openId; a first sign-in makes a new account without a phone. */
    private fun thirdPartyLogIn(platform: String, p: Map<String, String>): Reply {
        val openId = p["openId"].orEmpty()
        if (openId.isEmpty()) return Reply(0, "授权失败")
        val account = accounts.find { it.openIds[platform] == openId } ?: newAccount("", 1).also {
            it.openIds[platform] = openId
            it.userName = p["name"].orEmpty()
            it.userHead = p["iconUrl"].orEmpty()
        }
        return signIn(account)
    }

    fun newAccount(mobile: String, isNew: Int) = Account(nextAccountId++, mobile, isNew).also { accounts.add(it) }

    private fun signIn(account: Account): Reply {
        account.token = UUID.randomUUID().toString()
        return ok(userInfo(account))
    }

    private fun userInfo(a: Account) = mapOf(
        "accountId" to a.id.toString(), "examLevel" to a.examLevel, "isLock" to 1,
        "loginTime" to (System.currentTimeMillis() / 1000).toInt(), "token" to a.token,
        "userName" to a.userName, "userHead" to a.userHead, "mobile" to a.mobile,
        "isNew" to a.isNew, "accountLevel" to a.accountLevel()
    )

    private fun examLevels(account: Account?): Reply {
        val levels = seed.getAsJsonArray("examLevels").map { it.asJsonObject.deepCopy() }
        levels.forEach {
            it.addProperty("state", if (it.get("id").asInt == account?.examLevel) 2 else 1)
            it.add("accountIPExpire", JsonObject().apply { addProperty("expiredTime", "") })
        }
        return ok(mapOf("accountExamLevelId" to (account?.examLevel ?: 0), "examLevelList" to levels))
    }

    private fun viewWork(id: Int): Reply {
        val work = seed.getAsJsonArray("works").map { it.asJsonObject }.find { it["id"].asInt == id }
            ?: return Reply(0, "作品不存在")
        return ok(work.withUrls("picture"))
    }

    /** A copy of the seed object whose named file fields are URLs of this server. */
    private fun JsonObject.withUrls(vararg fields: String) = deepCopy().also { copy ->
        fields.forEach { copy.addProperty(it, url + "files/" + copy[it].asString) }
    }

    private fun answer(exchange: HttpExchange) {
        val bytes = exchange.requestBody.readBytes()
        val type = exchange.requestHeaders.getFirst("Content-Type").orEmpty()
        val body = if (type.startsWith("multipart/")) "" else bytes.toString(Charsets.UTF_8)
        val parts = if (type.startsWith("multipart/")) multipart(bytes, type.substringAfter("boundary=")) else emptyList()
        uploads = parts.filter { it.second != null }.associate { it.first to it.third }
        val params = parts.associate { it.first to (it.second ?: it.third.toString(Charsets.UTF_8)) } +
            (body.split('&') + (exchange.requestURI.rawQuery ?: "").split('&'))
            .filter { '=' in it }
            .associate { pair ->
                val (key, value) = pair.split('=', limit = 2)
                URLDecoder.decode(key, "UTF-8") to URLDecoder.decode(value, "UTF-8")
            }
        val path = exchange.requestURI.path.trimStart('/')
        val work = Regex("member/production/view/(\\d+)").matchEntire(path)?.groupValues?.get(1)
        if (path.startsWith("files/")) {
            // Uploads, or the seed's media beside seed.json.
            val name = path.removePrefix("files/")
            val file = files[name] ?: Backend::class.java.getResourceAsStream(name)?.use { it.readBytes() }
            exchange.sendResponseHeaders(if (file == null) 404 else 200, file?.size?.toLong() ?: -1)
            exchange.responseBody.use { out -> file?.let { out.write(it) } }
            return
        }
        val handler = if (work != null) { _: Map<String, String> -> viewWork(work.toInt()) } else routes[path.lowercase()]
        val reply = synchronized(this) {
            handler?.invoke(params) ?: Reply(404, "no such endpoint ${exchange.requestURI.path}")
        }
        val answer = gson.toJson(reply).toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        exchange.sendResponseHeaders(200, answer.size.toLong())
        exchange.responseBody.use { it.write(answer) }
    }

    /** The parts of a multipart body: name, file name (null for a plain field) and content. */
    private fun multipart(body: ByteArray, boundary: String): List<Triple<String, String?, ByteArray>> {
        val text = String(body, Charsets.ISO_8859_1)
        return text.split("--$boundary").mapNotNull { part ->
            val headerEnd = part.indexOf("\r\n\r\n").takeIf { it >= 0 } ?: return@mapNotNull null
            val headers = part.substring(0, headerEnd)
            val name = Regex("name=\"([^\"]*)\"").find(headers)?.groupValues?.get(1) ?: return@mapNotNull null
            val fileName = Regex("filename=\"([^\"]*)\"").find(headers)?.groupValues?.get(1)
            Triple(name, fileName, part.substring(headerEnd + 4).removeSuffix("\r\n").toByteArray(Charsets.ISO_8859_1))
        }
    }

    companion object {
        /** The one server of this process; the app's base URL setting is pointed at it. */
        val instance: Backend by lazy {
            Backend().also {
                it.server.start()
                System.setProperty("app.baseUrl", it.url)
            }
        }
    }
}
