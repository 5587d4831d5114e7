/*
 * Holds one fixed JSON array of face-feature records that the face search code can read as sample
 * input for an import. No code here parses the text or checks it. Each reader of the static field
 * must handle every object on its own, because the array mixes complete records, partial records
 * and malformed records. The keys used are faceID, tag, group, faceFeature and updateTime.
 * faceFeature appears in every object, but faceID is absent from one.
 */
package com.selmeVan.demo.SysCamera.search;

/**
 * Sample face feature records in JSON, including invalid entries for testing the import.
 */
public class JSONFaceFeatures {

    /**
     * Public, static and not final, so any class can reassign it. It holds 51 objects in a fixed
     * order. The first five are special cases; the fifth has '!' in faceFeature, which is outside
     * both Base64 alphabets. Then come user_2000 to user_2045, which all share one faceFeature
     * value, tag and group. Their updateTime rises by 1000 per record, so user_2003 is the base
     * value plus 3000. The leading spaces before each object are legal JSON whitespace, and commas
     * separate every object except the last, before the closing bracket.
     */
    public static String testJsonStrings = "[" +
            "    {" +
            "\"faceID\": \"SelmeVan\", " +
            "\"tag\": \"vip\", " +
            "\"group\": \"group_a\", " +
            "\"faceFeature\": \"zfCMvEdMijxXUje8ClGQvMREvrwK1Zm97h67ORP1k72muTC9xvcRPvu1sjmjL6u5XgSDO_E1UTy7gdO6VBLNvVOkQrsMI9W6B8Ttuh0IOLy1Oo68JkLvPA9D1r0v18Q793xLvamqrTw-2le8kZsWPeghZTw3CzU8V_-DPGLSWb6iaCG9pZ7Fu4DxW75Ltkm9Ma6xulFUcbwjW6I6haAxPQ0_7LgcjsO3sEbAOX5A9btsUyA7DI4EPTpbPj5QnQs-h3xkOydpa71AKUW6GlP8O-g6q725mkE7_bpXPYRzYzvmKwG9BdhjO3UDTr3RVBM8NmaCPEDDCr3yyMI9v8edPvwnCrzgD_M9JpRLOiMy-bweYNQ6KoOTuwHbVry6K9q-N6ILPlkigLoBFL89Bs40PKxQ37tTeAU7Kh7gPXdvUT0vZEa5FRVUvXAzhrxzHeg9lrwwvhvjCDsyn8c7si_lPSZu-73tuPO8S4IkviYVDTwEGIK6xGE9u_Pfnjwp8Fg86QYLPYHqqD3mPLa7vicEvTUpyTrqi5I7cBwlvGVY3DqHozE8kO5IOxkwwb3TUum5-N6XvKieljyXmy07x_y4OypoVTq_yns65bVJu2xNS740_GM8SlfbuiuP2D1ov829X2rKvH9j5rsD_-E7eTI6OybYmroWN4O7A4GSO3MyZjuNlds80t8FvpaZlzupgVU85e70uwePFDxnrYS9XGTnu4l3r715aLS9y7QUvEguNTsqGvE7Ki-4uuvVOTrAbvW91l2JvQz0e72_0aA7hlBDvCMdeLtIe_m70SaouzKAkb0u7de9nsS0vNygJDxPvGq6nmCXuhFphLunzx-9Sxadu3tzy7vJ3Vk7K8bwOiXVB7twkQE6FAJIOW23mbsCI1Q9m4meu3EqnbqOEHa-lQ6mPWJ4irvEafE9NuKVvdhZmLu1Sfq8dHiKvTD1vrv6_wq8FqspvdNLEz65vak7PqXoO4Lz5b1xzcw9VhHOPQZ7iD36c-Q94rhSPLz05bzG3UG7\", " +
            "\"updateTime\": 1704067200000" +
            "}," +
            // Minimal record: only faceID and faceFeature
            "    {" +
            "\"faceID\": \"User_1002\", " +
            "\"faceFeature\": \"AAAAPwAAAL8AAIA_AACAvw\"" +
            "}," +
            // Empty tag and group, plus an unknown extra field
            "    {" +
            "\"faceID\": \"User_1003\", " +
            "\"tag\": \"\", " +
            "\"group\": \"\", " +
            "\"faceFeature\": \"zcyMP83MDEAzM1NA\", " +
            "\"updateTime\": 0, " +
            "\"extraField\": \"should_be_ignored\"" +
            "}," +
            // Negative Test: Invalid Data (Missing faceID)
            "    {" +
            "\"tag\": \"invalid_no_id\", " +
            "\"group\": \"test\", " +
            "\"faceFeature\": \"AAAAAA\", " +
            "\"updateTime\": 1704067200000" +
            "}," +
            // Negative Test: Invalid Data (Corrupt Feature String)
            "    {" +
            "\"faceID\": \"User_1005\", " +
            "\"tag\": \"bad_feature_data\", " +
            "\"faceFeature\": \"ThisIsNotBase64!!!\", " +
            "\"updateTime\": 1704067200000" +
            "}," +
            // Mock Data: user_2000
            "    {" +
            "\"faceID\": \"user_2000\", " +
            "\"tag\": \"batch_gen\", " +
            "\"group\": \"test_group\", " +
            "\"faceFeature\": \"Test-12345xXUje8ClGQvMREvrwK1Zm97h67ORP1k72muTC9xvcRPvu1sjmjL6u5XgSDO_E1UTy7gdO6VBLNvVOkQrsMI9W6B8Ttuh0IOLy1Oo68JkLvPA9D1r0v18Q793xLvamqrTw-2le8kZsWPeghZTw3CzU8V_-DPGLSWb6iaCG9pZ7Fu4DxW75Ltkm9Ma6xulFUcbwjW6I6haAxPQ0_7LgcjsO3sEbAOX5A9btsUyA7DI4EPTpbPj5QnQs-h3xkOydpa71AKUW6GlP8O-g6q725mkE7_bpXPYRzYzvmKwG9BdhjO3UDTr3RVBM8NmaCPEDDCr3yyMI9v8edPvwnCrzgD_M9JpRLOiMy-bweYNQ6KoOTuwHbVry6K9q-N6ILPlkigLoBFL89Bs40PKxQ37tTeAU7Kh7gPXdvUT0vZEa5FRVUvXAzhrxzHeg9lrwwvhvjCDsyn8c7si_lPSZu-73tuPO8S4IkviYVDTwEGIK6xGE9u_Pfnjwp8Fg86QYLPYHqqD3mPLa7vicEvTUpyTrqi5I7cBwlvGVY3DqHozE8kO5IOxkwwb3TUum5-N6XvKieljyXmy07x_y4OypoVTq_yns65bVJu2xNS740_GM8SlfbuiuP2D1ov829X2rKvH9j5rsD_-E7eTI6OybYmroWN4O7A4GSO3MyZjuNlds80t8FvpaZlzupgVU85e70uwePFDxnrYS9XGTnu4l3r715aLS9y7QUvEguNTsqGvE7Ki-4uuvVOTrAbvW91l2JvQz0e72_0aA7hlBDvCMdeLtIe_m70SaouzKAkb0u7de9nsS0vNygJDxPvGq6nmCXuhFphLunzx-9Sxadu3tzy7vJ3Vk7K8bwOiXVB7twkQE6FAJIOW23mbsCI1Q9m4meu3EqnbqOEHa-lQ6mPWJ4irvEafE9NuKVvdhZmLu1Sfq8dHiKvTD1vrv6_wq8FqspvdNLEz65vak7PqXoO4Lz5b1xzcw9VhHOPQZ7iD36c-Q94rhSPLz05bzG3UG7\", " +
            "\"updateTime\": 1704067200000" +
            "}," +
            // Mock Data: user_2001
            "    {" +
            "\"faceID\": \"user_2001\", " +
            "\"tag\": \"batch_gen\", " +
            "\"group\": \"test_group\", " +
            "\"faceFeature\": \"Test-12345xXUje8ClGQvMREvrwK1Zm97h67ORP1k72muTC9xvcRPvu1sjmjL6u5XgSDO_E1UTy7gdO6VBLNvVOkQrsMI9W6B8Ttuh0IOLy1Oo68JkLvPA9D1r0v18Q793xLvamqrTw-2le8kZsWPeghZTw3CzU8V_-DPGLSWb6iaCG9pZ7Fu4DxW75Ltkm9Ma6xulFUcbwjW6I6haAxPQ0_7LgcjsO3sEbAOX5A9btsUyA7DI4EPTpbPj5QnQs-h3xkOydpa71AKUW6GlP8O-g6q725mkE7_bpXPYRzYzvmKwG9BdhjO3UDTr3RVBM8NmaCPEDDCr3yyMI9v8edPvwnCrzgD_M9JpRLOiMy-bweYNQ6KoOTuwHbVry6K9q-N6ILPlkigLoBFL89Bs40PKxQ37tTeAU7Kh7gPXdvUT0vZEa5FRVUvXAzhrxzHeg9lrwwvhvjCDsyn8c7si_lPSZu-73tuPO8S4IkviYVDTwEGIK6xGE9u_Pfnjwp8Fg86QYLPYHqqD3mPLa7vicEvTUpyTrqi5I7cBwlvGVY3DqHozE8kO5IOxkwwb3TUum5-N6XvKieljyXmy07x_y4OypoVTq_yns65bVJu2xNS740_GM8SlfbuiuP2D1ov829X2rKvH9j5rsD_-E7eTI6OybYmroWN4O7A4GSO3MyZjuNlds80t8FvpaZlzupgVU85e70uwePFDxnrYS9XGTnu4l3r715aLS9y7QUvEguNTsqGvE7Ki-4uuvVOTrAbvW91l2JvQz0e72_0aA7hlBDvCMdeLtIe_m70SaouzKAkb0u7de9nsS0vNygJDxPvGq6nmCXuhFphLunzx-9Sxadu3tzy7vJ3Vk7K8bwOiXVB7twkQE6FAJIOW23mbsCI1Q9m4meu3EqnbqOEHa-lQ6mPWJ4irvEafE9NuKVvdhZmLu1Sfq8dHiKvTD1vrv6_wq8FqspvdNLEz65vak7PqXoO4Lz5b1xzcw9VhHOPQZ7iD36c-Q94rhSPLz05bzG3UG7\", " +
            "\"updateTime\": 1704067201000" +
            "}," +
            // Mock Data: user_2002
            "    {" +
            "\"faceID\": \"user_2002\", " +
            "\"tag\": \"batch_gen\", " +
            "\"group\": \"test_group\", " +
            "\"faceFeature\": \"Test-12345xXUje8ClGQvMREvrwK1Zm97h67ORP1k72muTC9xvcRPvu1sjmjL6u5XgSDO_E1UTy7gdO6VBLNvVOkQrsMI9W6B8Ttuh0IOLy1Oo68JkLvPA9D1r0v18Q793xLvamqrTw-2le8kZsWPeghZTw3CzU8V_-DPGLSWb6iaCG9pZ7Fu4DxW75Ltkm9Ma6xulFUcbwjW6I6haAxPQ0_7LgcjsO3sEbAOX5A9btsUyA7DI4EPTpbPj5QnQs-h3xkOydpa71AKUW6GlP8O-g6q725mkE7_bpXPYRzYzvmKwG9BdhjO3UDTr3RVBM8NmaCPEDDCr3yyMI9v8edPvwnCrzgD_M9JpRLOiMy-bweYNQ6KoOTuwHbVry6K9q-N6ILPlkigLoBFL89Bs40PKxQ37tTeAU7Kh7gPXdvUT0vZEa5FRVUvXAzhrxzHeg9lrwwvhvjCDsyn8c7si_lPSZu-73tuPO8S4IkviYVDTwEGIK6xGE9u_Pfnjwp8Fg86QYLPYHqqD3mPLa7vicEvTUpyTrqi5I7cBwlvGVY3DqHozE8kO5IOxkwwb3TUum5-N6XvKieljyXmy07x_y4OypoVTq_yns65bVJu2xNS740_GM8SlfbuiuP2D1ov829X2rKvH9j5rsD_-E7eTI6OybYmroWN4O7A4GSO3MyZjuNlds80t8FvpaZlzupgVU85e70uwePFDxnrYS9XGTnu4l3r715aLS9y7QUvEguNTsqGvE7Ki-4uuvVOTrAbvW91l2JvQz0e72_0aA7hlBDvCMdeLtIe_m70SaouzKAkb0u7de9nsS0vNygJDxPvGq6nmCXuhFphLunzx-9Sxadu3tzy7vJ3Vk7K8bwOiXVB7twkQE6FAJIOW23mbsCI1Q9m4meu3EqnbqOEHa-lQ6mPWJ4irvEafE9NuKVvdhZmLu1Sfq8dHiKvTD1vrv6_wq8FqspvdNLEz65vak7PqXoO4Lz5b1xzcw9VhHOPQZ7iD36c-Q94rhSPLz05bzG3UG7\", " +
            "\"updateTime\": 1704067202000" +
            "}," +
            // Mock Data: user_2003
            "    {" +
            "\"faceID\": \"user_2003\", " +
            "\"tag\": \"batch_gen\", " +
            "\"group\": \"test_group\", " +
            "\"faceFeature\": \"Test-12345xXUje8ClGQvMREvrwK1Zm97h67ORP1k72muTC9xvcRPvu1sjmjL6u5XgSDO_E1UTy7gdO6VBLNvVOkQrsMI9W6B8Ttuh0IOLy1Oo68JkLvPA9D1r0v18Q793xLvamqrTw-2le8kZsWPeghZTw3CzU8V_-DPGLSWb6iaCG9pZ7Fu4DxW75Ltkm9Ma6xulFUcbwjW6I6haAxPQ0_7LgcjsO3sEbAOX5A9btsUyA7DI4EPTpbPj5QnQs-h3xkOydpa71AKUW6GlP8O-g6q725mkE7_bpXPYRzYzvmKwG9BdhjO3UDTr3RVBM8NmaCPEDDCr3yyMI9v8edPvwnCrzgD_M9JpRLOiMy-bweYNQ6KoOTuwHbVry6K9q-N6ILPlkigLoBFL89Bs40PKxQ37tTeAU7Kh7gPXdvUT0vZEa5FRVUvXAzhrxzHeg9lrwwvhvjCDsyn8c7si_lPSZu-73tuPO8S4IkviYVDTwEGIK6xGE9u_Pfnjwp8Fg86QYLPYHqqD3mPLa7vicEvTUpyTrqi5I7cBwlvGVY3DqHozE8kO5IOxkwwb3TUum5-N6XvKieljyXmy07x_y4OypoVTq_yns65bVJu2xNS740_GM8SlfbuiuP2D1ov829X2rKvH9j5rsD_-E7eTI6OybYmroWN4O7A4GSO3MyZjuNlds80t8FvpaZlzupgVU85e70uwePFDxnrYS9XGTnu4l3r715aLS9y7QUvEguNTsqGvE7Ki-4uuvVOTrAbvW91l2JvQz0e72_0aA7hlBDvCMdeLtIe_m70SaouzKAkb0u7de9nsS0vNygJDxPvGq6nmCXuhFphLunzx-9Sxadu3tzy7vJ3Vk7K8bwOiXVB7twkQE6FAJIOW23mbsCI1Q9m4meu3EqnbqOEHa-lQ6mPWJ4irvEafE9NuKVvdhZmLu1Sfq8dHiKvTD1vrv6_wq8FqspvdNLEz65vak7PqXoO4Lz5b1xzcw9VhHOPQZ7iD36c-Q94rhSPLz05bzG3UG7\", " +
            "\"updateTime\": 1704067203000" +
            "}," +
            // Mock Data: user_2004
            "    {" +
            "\"faceID\": \"user_2004\", " +
            "\"tag\": \"batch_gen\", " +
            "\"group\": \"test_group\", " +
            "\"faceFeature\": \"Test-12345xXUje8ClGQvMREvrwK1Zm97h67ORP1k72muTC9xvcRPvu1sjmjL6u5XgSDO_E1UTy7gdO6VBLNvVOkQrsMI9W6B8Ttuh0IOLy1Oo68JkLvPA9D1r0v18Q793xLvamqrTw-2le8kZsWPeghZTw3CzU8V_-DPGLSWb6iaCG9pZ7Fu4DxW75Ltkm9Ma6xulFUcbwjW6I6haAxPQ0_7LgcjsO3sEbAOX5A9btsUyA7DI4EPTpbPj5QnQs-h3xkOydpa71AKUW6GlP8O-g6q725mkE7_bpXPYRzYzvmKwG9BdhjO3UDTr3RVBM8NmaCPEDDCr3yyMI9v8edPvwnCrzgD_M9JpRLOiMy-bweYNQ6KoOTuwHbVry6K9q-N6ILPlkigLoBFL89Bs40PKxQ37tTeAU7Kh7gPXdvUT0vZEa5FRVUvXAzhrxzHeg9lrwwvhvjCDsyn8c7si_lPSZu-73tuPO8S4IkviYVDTwEGIK6xGE9u_Pfnjwp8Fg86QYLPYHqqD3mPLa7vicEvTUpyTrqi5I7cBwlvGVY3DqHozE8kO5IOxkwwb3TUum5-N6XvKieljyXmy07x_y4OypoVTq_yns65bVJu2xNS740_GM8SlfbuiuP2D1ov829X2rKvH9j5rsD_-E7eTI6OybYmroWN4O7A4GSO3MyZjuNlds80t8FvpaZlzupgVU85e70uwePFDxnrYS9XGTnu4l3r715aLS9y7QUvEguNTsqGvE7Ki-4uuvVOTrAbvW91l2JvQz0e72_0aA7hlBDvCMdeLtIe_m70SaouzKAkb0u7de9nsS0vNygJDxPvGq6nmCXuhFphLunzx-9Sxadu3tzy7vJ3Vk7K8bwOiXVB7twkQE6FAJIOW23mbsCI1Q9m4meu3EqnbqOEHa-lQ6mPWJ4irvEafE9NuKVvdhZmLu1Sfq8dHiKvTD1vrv6_wq8FqspvdNLEz65vak7PqXoO4Lz5b1xzcw9VhHOPQZ7iD36c-Q94rhSPLz05bzG3UG7\", " +
            "\"updateTime\": 1704067204000" +
            "}," +
            // Mock Data: user_2005
            "    {" +
            "\"faceID\": \"user_2005\", " +
            "\"tag\": \"batch_gen\", " +
            "\"group\": \"test_group\", " +
            "\"faceFeature\": \"Test-12345xXUje8ClGQvMREvrwK1Zm97h67ORP1k72muTC9xvcRPvu1sjmjL6u5XgSDO_E1UTy7gdO6VBLNvVOkQrsMI9W6B8Ttuh0IOLy1Oo68JkLvPA9D1r0v18Q793xLvamqrTw-2le8kZsWPeghZTw3CzU8V_-DPGLSWb6iaCG9pZ7Fu4DxW75Ltkm9Ma6xulFUcbwjW6I6haAxPQ0_7LgcjsO3sEbAOX5A9btsUyA7DI4EPTpbPj5QnQs-h3xkOydpa71AKUW6GlP8O-g6q725mkE7_bpXPYRzYzvmKwG9BdhjO3UDTr3RVBM8NmaCPEDDCr3yyMI9v8edPvwnCrzgD_M9JpRLOiMy-bweYNQ6KoOTuwHbVry6K9q-N6ILPlkigLoBFL89Bs40PKxQ37tTeAU7Kh7gPXdvUT0vZEa5FRVUvXAzhrxzHeg9lrwwvhvjCDsyn8c7si_lPSZu-73tuPO8S4IkviYVDTwEGIK6xGE9u_Pfnjwp8Fg86QYLPYHqqD3mPLa7vicEvTUpyTrqi5I7cBwlvGVY3DqHozE8kO5IOxkwwb3TUum5-N6XvKieljyXmy07x_y4OypoVTq_yns65bVJu2xNS740_GM8SlfbuiuP2D1ov829X2rKvH9j5rsD_-E7eTI6OybYmroWN4O7A4GSO3MyZjuNlds80t8FvpaZlzupgVU85e70uwePFDxnrYS9XGTnu4l3r715aLS9y7QUvEguNTsqGvE7Ki-4uuvVOTrAbvW91l2JvQz0e72_0aA7hlBDvCMdeLtIe_m70SaouzKAkb0u7de9nsS0vNygJDxPvGq6nmCXuhFphLunzx-9Sxadu3tzy7vJ3Vk7K8bwOiXVB7twkQE6FAJIOW23mbsCI1Q9m4meu3EqnbqOEHa-lQ6mPWJ4irvEafE9NuKVvdhZmLu1Sfq8dHiKvTD1vrv6_wq8FqspvdNLEz65vak7PqXoO4Lz5b1xzcw9VhHOPQZ7iD36c-Q94rhSPLz05bzG3UG7\", " +
            "\"updateTime\": 1704067205000" +
            "}," +
            // Mock Data: user_2006
            "    {" +
            "\"faceID\": \"user_2006\", " +
            "\"tag\": \"batch_gen\", " +
            "\"group\": \"test_group\", " +
            "\"faceFeature\": \"Test-12345xXUje8ClGQvMREvrwK1Zm97h67ORP1k72muTC9xvcRPvu1sjmjL6u5XgSDO_E1UTy7gdO6VBLNvVOkQrsMI9W6B8Ttuh0IOLy1Oo68JkLvPA9D1r0v18Q793xLvamqrTw-2le8kZsWPeghZTw3CzU8V_-DPGLSWb6iaCG9pZ7Fu4DxW75Ltkm9Ma6xulFUcbwjW6I6haAxPQ0_7LgcjsO3sEbAOX5A9btsUyA7DI4EPTpbPj5QnQs-h3xkOydpa71AKUW6GlP8O-g6q725mkE7_bpXPYRzYzvmKwG9BdhjO3UDTr3RVBM8NmaCPEDDCr3yyMI9v8edPvwnCrzgD_M9JpRLOiMy-bweYNQ6KoOTuwHbVry6K9q-N6ILPlkigLoBFL89Bs40PKxQ37tTeAU7Kh7gPXdvUT0vZEa5FRVUvXAzhrxzHeg9lrwwvhvjCDsyn8c7si_lPSZu-73tuPO8S4IkviYVDTwEGIK6xGE9u_Pfnjwp8Fg86QYLPYHqqD3mPLa7vicEvTUpyTrqi5I7cBwlvGVY3DqHozE8kO5IOxkwwb3TUum5-N6XvKieljyXmy07x_y4OypoVTq_yns65bVJu2xNS740_GM8SlfbuiuP2D1ov829X2rKvH9j5rsD_-E7eTI6OybYmroWN4O7A4GSO3MyZjuNlds80t8FvpaZlzupgVU85e70uwePFDxnrYS9XGTnu4l3r715aLS9y7QUvEguNTsqGvE7Ki-4uuvVOTrAbvW91l2JvQz0e72_0aA7hlBDvCMdeLtIe_m70SaouzKAkb0u7de9nsS0vNygJDxPvGq6nmCXuhFphLunzx-9Sxadu3tzy7vJ3Vk7K8bwOiXVB7twkQE6FAJIOW23mbsCI1Q9m4meu3EqnbqOEHa-lQ6mPWJ4irvEafE9NuKVvdhZmLu1Sfq8dHiKvTD1vrv6_wq8FqspvdNLEz65vak7PqXoO4Lz5b1xzcw9VhHOPQZ7iD36c-Q94rhSPLz05bzG3UG7\", " +
            "\"updateTime\": 1704067206000" +
            "}," +
            // Mock Data: user_2007
            "    {" +
            "\"faceID\": \"user_2007\", " +
            "\"tag\": \"batch_gen\", " +
            "\"group\": \"test_group\", " +
            "\"faceFeature\": \"Test-12345xXUje8ClGQvMREvrwK1Zm97h67ORP1k72muTC9xvcRPvu1sjmjL6u5XgSDO_E1UTy7gdO6VBLNvVOkQrsMI9W6B8Ttuh0IOLy1Oo68JkLvPA9D1r0v18Q793xLvamqrTw-2le8kZsWPeghZTw3CzU8V_-DPGLSWb6iaCG9pZ7Fu4DxW75Ltkm9Ma6xulFUcbwjW6I6haAxPQ0_7LgcjsO3sEbAOX5A9btsUyA7DI4EPTpbPj5QnQs-h3xkOydpa71AKUW6GlP8O-g6q725mkE7_bpXPYRzYzvmKwG9BdhjO3UDTr3RVBM8NmaCPEDDCr3yyMI9v8edPvwnCrzgD_M9JpRLOiMy-bweYNQ6KoOTuwHbVry6K9q-N6ILPlkigLoBFL89Bs40PKxQ37tTeAU7Kh7gPXdvUT0vZEa5FRVUvXAzhrxzHeg9lrwwvhvjCDsyn8c7si_lPSZu-73tuPO8S4IkviYVDTwEGIK6xGE9u_Pfnjwp8Fg86QYLPYHqqD3mPLa7vicEvTUpyTrqi5I7cBwlvGVY3DqHozE8kO5IOxkwwb3TUum5-N6XvKieljyXmy07x_y4OypoVTq_yns65bVJu2xNS740_GM8SlfbuiuP2D1ov829X2rKvH9j5rsD_-E7eTI6OybYmroWN4O7A4GSO3MyZjuNlds80t8FvpaZlzupgVU85e70uwePFDxnrYS9XGTnu4l3r715aLS9y7QUvEguNTsqGvE7Ki-4uuvVOTrAbvW91l2JvQz0e72_0aA7hlBDvCMdeLtIe_m70SaouzKAkb0u7de9nsS0vNygJDxPvGq6nmCXuhFphLunzx-9Sxadu3tzy7vJ3Vk7K8bwOiXVB7twkQE6FAJIOW23mbsCI1Q9m4meu3EqnbqOEHa-lQ6mPWJ4irvEafE9NuKVvdhZmLu1Sfq8dHiKvTD1vrv6_wq8FqspvdNLEz65vak7PqXoO4Lz5b1xzcw9VhHOPQZ7iD36c-Q94rhSPLz05bzG3UG7\", " +
            "\"updateTime\": 1704067207000" +
            "}," +
            // Mock Data: user_2008
            "    {" +
            "\"faceID\": \"user_2008\", " +
            "\"tag\": \"batch_gen\", " +
            "\"group\": \"test_group\", " +
            "\"faceFeature\": \"Test-12345xXUje8ClGQvMREvrwK1Zm97h67ORP1k72muTC9xvcRPvu1sjmjL6u5XgSDO_E1UTy7gdO6VBLNvVOkQrsMI9W6B8Ttuh0IOLy1Oo68JkLvPA9D1r0v18Q793xLvamqrTw-2le8kZsWPeghZTw3CzU8V_-DPGLSWb6iaCG9pZ7Fu4DxW75Ltkm9Ma6xulFUcbwjW6I6haAxPQ0_7LgcjsO3sEbAOX5A9btsUyA7DI4EPTpbPj5QnQs-h3xkOydpa71AKUW6GlP8O-g6q725mkE7_bpXPYRzYzvmKwG9BdhjO3UDTr3RVBM8NmaCPEDDCr3yyMI9v8edPvwnCrzgD_M9JpRLOiMy-bweYNQ6KoOTuwHbVry6K9q-N6ILPlkigLoBFL89Bs40PKxQ37tTeAU7Kh7gPXdvUT0vZEa5FRVUvXAzhrxzHeg9lrwwvhvjCDsyn8c7si_lPSZu-73tuPO8S4IkviYVDTwEGIK6xGE9u_Pfnjwp8Fg86QYLPYHqqD3mPLa7vicEvTUpyTrqi5I7cBwlvGVY3DqHozE8kO5IOxkwwb3TUum5-N6XvKieljyXmy07x_y4OypoVTq_yns65bVJu2xNS740_GM8SlfbuiuP2D1ov829X2rKvH9j5rsD_-E7eTI6OybYmroWN4O7A4GSO3MyZjuNlds80t8FvpaZlzupgVU85e70uwePFDxnrYS9XGTnu4l3r715aLS9y7QUvEguNTsqGvE7Ki-4uuvVOTrAbvW91l2JvQz0e72_0aA7hlBDvCMdeLtIe_m70SaouzKAkb0u7de9nsS0vNygJDxPvGq6nmCXuhFphLunzx-9Sxadu3tzy7vJ3Vk7K8bwOiXVB7twkQE6FAJIOW23mbsCI1Q9m4meu3EqnbqOEHa-lQ6mPWJ4irvEafE9NuKVvdhZmLu1Sfq8dHiKvTD1vrv6_wq8FqspvdNLEz65vak7PqXoO4Lz5b1xzcw9VhHOPQZ7iD36c-Q94rhSPLz05bzG3UG7\", " +
            "\"updateTime\": 1704067208000" +
            "}," +
            // Mock Data: user_2009
            "    {" +
            "\"faceID\": \"user_2009\", " +
            "\"tag\": \"batch_gen\", " +
            "\"group\": \"test_group\", " +
            "\"faceFeature\": \"Test-12345xXUje8ClGQvMREvrwK1Zm97h67ORP1k72muTC9xvcRPvu1sjmjL6u5XgSDO_E1UTy7gdO6VBLNvVOkQrsMI9W6B8Ttuh0IOLy1Oo68JkLvPA9D1r0v18Q793xLvamqrTw-2le8kZsWPeghZTw3CzU8V_-DPGLSWb6iaCG9pZ7Fu4DxW75Ltkm9Ma6xulFUcbwjW6I6haAxPQ0_7LgcjsO3sEbAOX5A9btsUyA7DI4EPTpbPj5QnQs-h3xkOydpa71AKUW6GlP8O-g6q725mkE7_bpXPYRzYzvmKwG9BdhjO3UDTr3RVBM8NmaCPEDDCr3yyMI9v8edPvwnCrzgD_M9JpRLOiMy-bweYNQ6KoOTuwHbVry6K9q-N6ILPlkigLoBFL89Bs40PKxQ37tTeAU7Kh7gPXdvUT0vZEa5FRVUvXAzhrxzHeg9lrwwvhvjCDsyn8c7si_lPSZu-73tuPO8S4IkviYVDTwEGIK6xGE9u_Pfnjwp8Fg86QYLPYHqqD3mPLa7vicEvTUpyTrqi5I7cBwlvGVY3DqHozE8kO5IOxkwwb3TUum5-N6XvKieljyXmy07x_y4OypoVTq_yns65bVJu2xNS740_GM8SlfbuiuP2D1ov829X2rKvH9j5rsD_-E7eTI6OybYmroWN4O7A4GSO3MyZjuNlds80t8FvpaZlzupgVU85e70uwePFDxnrYS9XGTnu4l3r715aLS9y7QUvEguNTsqGvE7Ki-4uuvVOTrAbvW91l2JvQz0e72_0aA7hlBDvCMdeLtIe_m70SaouzKAkb0u7de9nsS0vNygJDxPvGq6nmCXuhFphLunzx-9Sxadu3tzy7vJ3Vk7K8bwOiXVB7twkQE6FAJIOW23mbsCI1Q9m4meu3EqnbqOEHa-lQ6mPWJ4irvEafE9NuKVvdhZmLu1Sfq8dHiKvTD1vrv6_wq8FqspvdNLEz65vak7PqXoO4Lz5b1xzcw9VhHOPQZ7iD36c-Q94rhSPLz05bzG3UG7\", " +
            "\"updateTime\": 1704067209000" +
            "}," +
            // Mock Data: user_2010
            "    {" +
            "\"faceID\": \"user_2010\", " +
            "\"tag\": \"batch_gen\", " +
            "\"group\": \"test_group\", " +
            "\"faceFeature\": \"Test-12345xXUje8ClGQvMREvrwK1Zm97h67ORP1k72muTC9xvcRPvu1sjmjL6u5XgSDO_E1UTy7gdO6VBLNvVOkQrsMI9W6B8Ttuh0IOLy1Oo68JkLvPA9D1r0v18Q793xLvamqrTw-2le8kZsWPeghZTw3CzU8V_-DPGLSWb6iaCG9pZ7Fu4DxW75Ltkm9Ma6xulFUcbwjW6I6haAxPQ0_7LgcjsO3sEbAOX5A9btsUyA7DI4EPTpbPj5QnQs-h3xkOydpa71AKUW6GlP8O-g6q725mkE7_bpXPYRzYzvmKwG9BdhjO3UDTr3RVBM8NmaCPEDDCr3yyMI9v8edPvwnCrzgD_M9JpRLOiMy-bweYNQ6KoOTuwHbVry6K9q-N6ILPlkigLoBFL89Bs40PKxQ37tTeAU7Kh7gPXdvUT0vZEa5FRVUvXAzhrxzHeg9lrwwvhvjCDsyn8c7si_lPSZu-73tuPO8S4IkviYVDTwEGIK6xGE9u_Pfnjwp8Fg86QYLPYHqqD3mPLa7vicEvTUpyTrqi5I7cBwlvGVY3DqHozE8kO5IOxkwwb3TUum5-N6XvKieljyXmy07x_y4OypoVTq_yns65bVJu2xNS740_GM8SlfbuiuP2D1ov829X2rKvH9j5rsD_-E7eTI6OybYmroWN4O7A4GSO3MyZjuNlds80t8FvpaZlzupgVU85e70uwePFDxnrYS9XGTnu4l3r715aLS9y7QUvEguNTsqGvE7Ki-4uuvVOTrAbvW91l2JvQz0e72_0aA7hlBDvCMdeLtIe_m70SaouzKAkb0u7de9nsS0vNygJDxPvGq6nmCXuhFphLunzx-9Sxadu3tzy7vJ3Vk7K8bwOiXVB7twkQE6FAJIOW23mbsCI1Q9m4meu3EqnbqOEHa-lQ6mPWJ4irvEafE9NuKVvdhZmLu1Sfq8dHiKvTD1vrv6_wq8FqspvdNLEz65vak7PqXoO4Lz5b1xzcw9VhHOPQZ7iD36c-Q94rhSPLz05bzG3UG7\", " +
            "\"updateTime\": 1704067210000" +
            "}," +
            // Mock Data: user_2011
            "    {" +
            "\"faceID\": \"user_2011\", " +
            "\"tag\": \"batch_gen\", " +
            "\"group\": \"test_group\", " +
            "\"faceFeature\": \"Test-12345xXUje8ClGQvMREvrwK1Zm97h67ORP1k72muTC9xvcRPvu1sjmjL6u5XgSDO_E1UTy7gdO6VBLNvVOkQrsMI9W6B8Ttuh0IOLy1Oo68JkLvPA9D1r0v18Q793xLvamqrTw-2le8kZsWPeghZTw3CzU8V_-DPGLSWb6iaCG9pZ7Fu4DxW75Ltkm9Ma6xulFUcbwjW6I6haAxPQ0_7LgcjsO3sEbAOX5A9btsUyA7DI4EPTpbPj5QnQs-h3xkOydpa71AKUW6GlP8O-g6q725mkE7_bpXPYRzYzvmKwG9BdhjO3UDTr3RVBM8NmaCPEDDCr3yyMI9v8edPvwnCrzgD_M9JpRLOiMy-bweYNQ6KoOTuwHbVry6K9q-N6ILPlkigLoBFL89Bs40PKxQ37tTeAU7Kh7gPXdvUT0vZEa5FRVUvXAzhrxzHeg9lrwwvhvjCDsyn8c7si_lPSZu-73tuPO8S4IkviYVDTwEGIK6xGE9u_Pfnjwp8Fg86QYLPYHqqD3mPLa7vicEvTUpyTrqi5I7cBwlvGVY3DqHozE8kO5IOxkwwb3TUum5-N6XvKieljyXmy07x_y4OypoVTq_yns65bVJu2xNS740_GM8SlfbuiuP2D1ov829X2rKvH9j5rsD_-E7eTI6OybYmroWN4O7A4GSO3MyZjuNlds80t8FvpaZlzupgVU85e70uwePFDxnrYS9XGTnu4l3r715aLS9y7QUvEguNTsqGvE7Ki-4uuvVOTrAbvW91l2JvQz0e72_0aA7hlBDvCMdeLtIe_m70SaouzKAkb0u7de9nsS0vNygJDxPvGq6nmCXuhFphLunzx-9Sxadu3tzy7vJ3Vk7K8bwOiXVB7twkQE6FAJIOW23mbsCI1Q9m4meu3EqnbqOEHa-lQ6mPWJ4irvEafE9NuKVvdhZmLu1Sfq8dHiKvTD1vrv6_wq8FqspvdNLEz65vak7PqXoO4Lz5b1xzcw9VhHOPQZ7iD36c-Q94rhSPLz05bzG3UG7\", " +
            "\"updateTime\": 1704067211000" +
            "}," +
            // Mock Data: user_2012
            "    {" +
            "\"faceID\": \"user_2012\", " +
            "\"tag\": \"batch_gen\", " +
            "\"group\": \"test_group\", " +
            "\"faceFeature\": \"Test-12345xXUje8ClGQvMREvrwK1Zm97h67ORP1k72muTC9xvcRPvu1sjmjL6u5XgSDO_E1UTy7gdO6VBLNvVOkQrsMI9W6B8Ttuh0IOLy1Oo68JkLvPA9D1r0v18Q793xLvamqrTw-2le8kZsWPeghZTw3CzU8V_-DPGLSWb6iaCG9pZ7Fu4DxW75Ltkm9Ma6xulFUcbwjW6I6haAxPQ0_7LgcjsO3sEbAOX5A9btsUyA7DI4EPTpbPj5QnQs-h3xkOydpa71AKUW6GlP8O-g6q725mkE7_bpXPYRzYzvmKwG9BdhjO3UDTr3RVBM8NmaCPEDDCr3yyMI9v8edPvwnCrzgD_M9JpRLOiMy-bweYNQ6KoOTuwHbVry6K9q-N6ILPlkigLoBFL89Bs40PKxQ37tTeAU7Kh7gPXdvUT0vZEa5FRVUvXAzhrxzHeg9lrwwvhvjCDsyn8c7si_lPSZu-73tuPO8S4IkviYVDTwEGIK6xGE9u_Pfnjwp8Fg86QYLPYHqqD3mPLa7vicEvTUpyTrqi5I7cBwlvGVY3DqHozE8kO5IOxkwwb3TUum5-N6XvKieljyXmy07x_y4OypoVTq_yns65bVJu2xNS740_GM8SlfbuiuP2D1ov829X2rKvH9j5rsD_-E7eTI6OybYmroWN4O7A4GSO3MyZjuNlds80t8FvpaZlzupgVU85e70uwePFDxnrYS9XGTnu4l3r715aLS9y7QUvEguNTsqGvE7Ki-4uuvVOTrAbvW91l2JvQz0e72_0aA7hlBDvCMdeLtIe_m70SaouzKAkb0u7de9nsS0vNygJDxPvGq6nmCXuhFphLunzx-9Sxadu3tzy7vJ3Vk7K8bwOiXVB7twkQE6FAJIOW23mbsCI1Q9m4meu3EqnbqOEHa-lQ6mPWJ4irvEafE9NuKVvdhZmLu1Sfq8dHiKvTD1vrv6_wq8FqspvdNLEz65vak7PqXoO4Lz5b1xzcw9VhHOPQZ7iD36c-Q94rhSPLz05bzG3UG7\", " +
            "\"updateTime\": 1704067212000" +
            "}," +
            // Mock Data: user_2013
            "    {" +
            "\"faceID\": \"user_2013\", " +
            "\"tag\": \"batch_gen\", " +
            "\"group\": \"test_group\", " +
            "\"faceFeature\": \"Test-12345xXUje8ClGQvMREvrwK1Zm97h67ORP1k72muTC9xvcRPvu1sjmjL6u5XgSDO_E1UTy7gdO6VBLNvVOkQrsMI9W6B8Ttuh0IOLy1Oo68JkLvPA9D1r0v18Q793xLvamqrTw-2le8kZsWPeghZTw3CzU8V_-DPGLSWb6iaCG9pZ7Fu4DxW75Ltkm9Ma6xulFUcbwjW6I6haAxPQ0_7LgcjsO3sEbAOX5A9btsUyA7DI4EPTpbPj5QnQs-h3xkOydpa71AKUW6GlP8O-g6q725mkE7_bpXPYRzYzvmKwG9BdhjO3UDTr3RVBM8NmaCPEDDCr3yyMI9v8edPvwnCrzgD_M9JpRLOiMy-bweYNQ6KoOTuwHbVry6K9q-N6ILPlkigLoBFL89Bs40PKxQ37tTeAU7Kh7gPXdvUT0vZEa5FRVUvXAzhrxzHeg9lrwwvhvjCDsyn8c7si_lPSZu-73tuPO8S4IkviYVDTwEGIK6xGE9u_Pfnjwp8Fg86QYLPYHqqD3mPLa7vicEvTUpyTrqi5I7cBwlvGVY3DqHozE8kO5IOxkwwb3TUum5-N6XvKieljyXmy07x_y4OypoVTq_yns65bVJu2xNS740_GM8SlfbuiuP2D1ov829X2rKvH9j5rsD_-E7eTI6OybYmroWN4O7A4GSO3MyZjuNlds80t8FvpaZlzupgVU85e70uwePFDxnrYS9XGTnu4l3r715aLS9y7QUvEguNTsqGvE7Ki-4uuvVOTrAbvW91l2JvQz0e72_0aA7hlBDvCMdeLtIe_m70SaouzKAkb0u7de9nsS0vNygJDxPvGq6nmCXuhFphLunzx-9Sxadu3tzy7vJ3Vk7K8bwOiXVB7twkQE6FAJIOW23mbsCI1Q9m4meu3EqnbqOEHa-lQ6mPWJ4irvEafE9NuKVvdhZmLu1Sfq8dHiKvTD1vrv6_wq8FqspvdNLEz65vak7PqXoO4Lz5b1xzcw9VhHOPQZ7iD36c-Q94rhSPLz05bzG3UG7\", " +
            "\"updateTime\": 1704067213000" +
            "}," +
            // Mock Data: user_2014
            "    {" +
            "\"faceID\": \"user_2014\", " +
            "\"tag\": \"batch_gen\", " +
            "\"group\": \"test_group\", " +
            "\"faceFeature\": \"Test-12345xXUje8ClGQvMREvrwK1Zm97h67ORP1k72muTC9xvcRPvu1sjmjL6u5XgSDO_E1UTy7gdO6VBLNvVOkQrsMI9W6B8Ttuh0IOLy1Oo68JkLvPA9D1r0v18Q793xLvamqrTw-2le8kZsWPeghZTw3CzU8V_-DPGLSWb6iaCG9pZ7Fu4DxW75Ltkm9Ma6xulFUcbwjW6I6haAxPQ0_7LgcjsO3sEbAOX5A9btsUyA7DI4EPTpbPj5QnQs-h3xkOydpa71AKUW6GlP8O-g6q725mkE7_bpXPYRzYzvmKwG9BdhjO3UDTr3RVBM8NmaCPEDDCr3yyMI9v8edPvwnCrzgD_M9JpRLOiMy-bweYNQ6KoOTuwHbVry6K9q-N6ILPlkigLoBFL89Bs40PKxQ37tTeAU7Kh7gPXdvUT0vZEa5FRVUvXAzhrxzHeg9lrwwvhvjCDsyn8c7si_lPSZu-73tuPO8S4IkviYVDTwEGIK6xGE9u_Pfnjwp8Fg86QYLPYHqqD3mPLa7vicEvTUpyTrqi5I7cBwlvGVY3DqHozE8kO5IOxkwwb3TUum5-N6XvKieljyXmy07x_y4OypoVTq_yns65bVJu2xNS740_GM8SlfbuiuP2D1ov829X2rKvH9j5rsD_-E7eTI6OybYmroWN4O7A4GSO3MyZjuNlds80t8FvpaZlzupgVU85e70uwePFDxnrYS9XGTnu4l3r715aLS9y7QUvEguNTsqGvE7Ki-4uuvVOTrAbvW91l2JvQz0e72_0aA7hlBDvCMdeLtIe_m70SaouzKAkb0u7de9nsS0vNygJDxPvGq6nmCXuhFphLunzx-9Sxadu3tzy7vJ3Vk7K8bwOiXVB7twkQE6FAJIOW23mbsCI1Q9m4meu3EqnbqOEHa-lQ6mPWJ4irvEafE9NuKVvdhZmLu1Sfq8dHiKvTD1vrv6_wq8FqspvdNLEz65vak7PqXoO4Lz5b1xzcw9VhHOPQZ7iD36c-Q94rhSPLz05bzG3UG7\", " +
            "\"updateTime\": 1704067214000" +
            "}," +
            // Mock Data: user_2015
            "    {" +
            "\"faceID\": \"user_2015\", " +
            "\"tag\": \"batch_gen\", " +
            "\"group\": \"test_group\", " +
            "\"faceFeature\": \"Test-12345xXUje8ClGQvMREvrwK1Zm97h67ORP1k72muTC9xvcRPvu1sjmjL6u5XgSDO_E1UTy7gdO6VBLNvVOkQrsMI9W6B8Ttuh0IOLy1Oo68JkLvPA9D1r0v18Q793xLvamqrTw-2le8kZsWPeghZTw3CzU8V_-DPGLSWb6iaCG9pZ7Fu4DxW75Ltkm9Ma6xulFUcbwjW6I6haAxPQ0_7LgcjsO3sEbAOX5A9btsUyA7DI4EPTpbPj5QnQs-h3xkOydpa71AKUW6GlP8O-g6q725mkE7_bpXPYRzYzvmKwG9BdhjO3UDTr3RVBM8NmaCPEDDCr3yyMI9v8edPvwnCrzgD_M9JpRLOiMy-bweYNQ6KoOTuwHbVry6K9q-N6ILPlkigLoBFL89Bs40PKxQ37tTeAU7Kh7gPXdvUT0vZEa5FRVUvXAzhrxzHeg9lrwwvhvjCDsyn8c7si_lPSZu-73tuPO8S4IkviYVDTwEGIK6xGE9u_Pfnjwp8Fg86QYLPYHqqD3mPLa7vicEvTUpyTrqi5I7cBwlvGVY3DqHozE8kO5IOxkwwb3TUum5-N6XvKieljyXmy07x_y4OypoVTq_yns65bVJu2xNS740_GM8SlfbuiuP2D1ov829X2rKvH9j5rsD_-E7eTI6OybYmroWN4O7A4GSO3MyZjuNlds80t8FvpaZlzupgVU85e70uwePFDxnrYS9XGTnu4l3r715aLS9y7QUvEguNTsqGvE7Ki-4uuvVOTrAbvW91l2JvQz0e72_0aA7hlBDvCMdeLtIe_m70SaouzKAkb0u7de9nsS0vNygJDxPvGq6nmCXuhFphLunzx-9Sxadu3tzy7vJ3Vk7K8bwOiXVB7twkQE6FAJIOW23mbsCI1Q9m4meu3EqnbqOEHa-lQ6mPWJ4irvEafE9NuKVvdhZmLu1Sfq8dHiKvTD1vrv6_wq8FqspvdNLEz65vak7PqXoO4Lz5b1xzcw9VhHOPQZ7iD36c-Q94rhSPLz05bzG3UG7\", " +
            "\"updateTime\": 1704067215000" +
            "}," +
            // Mock Data: user_2016
            "    {" +
            "\"faceID\": \"user_2016\", " +
            "\"tag\": \"batch_gen\", " +
            "\"group\": \"test_group\", " +
            "\"faceFeature\": \"Test-12345xXUje8ClGQvMREvrwK1Zm97h67ORP1k72muTC9xvcRPvu1sjmjL6u5XgSDO_E1UTy7gdO6VBLNvVOkQrsMI9W6B8Ttuh0IOLy1Oo68JkLvPA9D1r0v18Q793xLvamqrTw-2le8kZsWPeghZTw3CzU8V_-DPGLSWb6iaCG9pZ7Fu4DxW75Ltkm9Ma6xulFUcbwjW6I6haAxPQ0_7LgcjsO3sEbAOX5A9btsUyA7DI4EPTpbPj5QnQs-h3xkOydpa71AKUW6GlP8O-g6q725mkE7_bpXPYRzYzvmKwG9BdhjO3UDTr3RVBM8NmaCPEDDCr3yyMI9v8edPvwnCrzgD_M9JpRLOiMy-bweYNQ6KoOTuwHbVry6K9q-N6ILPlkigLoBFL89Bs40PKxQ37tTeAU7Kh7gPXdvUT0vZEa5FRVUvXAzhrxzHeg9lrwwvhvjCDsyn8c7si_lPSZu-73tuPO8S4IkviYVDTwEGIK6xGE9u_Pfnjwp8Fg86QYLPYHqqD3mPLa7vicEvTUpyTrqi5I7cBwlvGVY3DqHozE8kO5IOxkwwb3TUum5-N6XvKieljyXmy07x_y4OypoVTq_yns65bVJu2xNS740_GM8SlfbuiuP2D1ov829X2rKvH9j5rsD_-E7eTI6OybYmroWN4O7A4GSO3MyZjuNlds80t8FvpaZlzupgVU85e70uwePFDxnrYS9XGTnu4l3r715aLS9y7QUvEguNTsqGvE7Ki-4uuvVOTrAbvW91l2JvQz0e72_0aA7hlBDvCMdeLtIe_m70SaouzKAkb0u7de9nsS0vNygJDxPvGq6nmCXuhFphLunzx-9Sxadu3tzy7vJ3Vk7K8bwOiXVB7twkQE6FAJIOW23mbsCI1Q9m4meu3EqnbqOEHa-lQ6mPWJ4irvEafE9NuKVvdhZmLu1Sfq8dHiKvTD1vrv6_wq8FqspvdNLEz65vak7PqXoO4Lz5b1xzcw9VhHOPQZ7iD36c-Q94rhSPLz05bzG3UG7\", " +
            "\"updateTime\": 1704067216000" +
            "}," +
            // Mock Data: user_2017
            "    {" +
            "\"faceID\": \"user_2017\", " +
            "\"tag\": \"batch_gen\", " +
            "\"group\": \"test_group\", " +
            "\"faceFeature\": \"Test-12345xXUje8ClGQvMREvrwK1Zm97h67ORP1k72muTC9xvcRPvu1sjmjL6u5XgSDO_E1UTy7gdO6VBLNvVOkQrsMI9W6B8Ttuh0IOLy1Oo68JkLvPA9D1r0v18Q793xLvamqrTw-2le8kZsWPeghZTw3CzU8V_-DPGLSWb6iaCG9pZ7Fu4DxW75Ltkm9Ma6xulFUcbwjW6I6haAxPQ0_7LgcjsO3sEbAOX5A9btsUyA7DI4EPTpbPj5QnQs-h3xkOydpa71AKUW6GlP8O-g6q725mkE7_bpXPYRzYzvmKwG9BdhjO3UDTr3RVBM8NmaCPEDDCr3yyMI9v8edPvwnCrzgD_M9JpRLOiMy-bweYNQ6KoOTuwHbVry6K9q-N6ILPlkigLoBFL89Bs40PKxQ37tTeAU7Kh7gPXdvUT0vZEa5FRVUvXAzhrxzHeg9lrwwvhvjCDsyn8c7si_lPSZu-73tuPO8S4IkviYVDTwEGIK6xGE9u_Pfnjwp8Fg86QYLPYHqqD3mPLa7vicEvTUpyTrqi5I7cBwlvGVY3DqHozE8kO5IOxkwwb3TUum5-N6XvKieljyXmy07x_y4OypoVTq_yns65bVJu2xNS740_GM8SlfbuiuP2D1ov829X2rKvH9j5rsD_-E7eTI6OybYmroWN4O7A4GSO3MyZjuNlds80t8FvpaZlzupgVU85e70uwePFDxnrYS9XGTnu4l3r715aLS9y7QUvEguNTsqGvE7Ki-4uuvVOTrAbvW91l2JvQz0e72_0aA7hlBDvCMdeLtIe_m70SaouzKAkb0u7de9nsS0vNygJDxPvGq6nmCXuhFphLunzx-9Sxadu3tzy7vJ3Vk7K8bwOiXVB7twkQE6FAJIOW23mbsCI1Q9m4meu3EqnbqOEHa-lQ6mPWJ4irvEafE9NuKVvdhZmLu1Sfq8dHiKvTD1vrv6_wq8FqspvdNLEz65vak7PqXoO4Lz5b1xzcw9VhHOPQZ7iD36c-Q94rhSPLz05bzG3UG7\", " +
            "\"updateTime\": 1704067217000" +
            "}," +
            // Mock Data: user_2018
            "    {" +
            "\"faceID\": \"user_2018\", " +
            "\"tag\": \"batch_gen\", " +
            "\"group\": \"test_group\", " +
            "\"faceFeature\": \"Test-12345xXUje8ClGQvMREvrwK1Zm97h67ORP1k72muTC9xvcRPvu1sjmjL6u5XgSDO_E1UTy7gdO6VBLNvVOkQrsMI9W6B8Ttuh0IOLy1Oo68JkLvPA9D1r0v18Q793xLvamqrTw-2le8kZsWPeghZTw3CzU8V_-DPGLSWb6iaCG9pZ7Fu4DxW75Ltkm9Ma6xulFUcbwjW6I6haAxPQ0_7LgcjsO3sEbAOX5A9btsUyA7DI4EPTpbPj5QnQs-h3xkOydpa71AKUW6GlP8O-g6q725mkE7_bpXPYRzYzvmKwG9BdhjO3UDTr3RVBM8NmaCPEDDCr3yyMI9v8edPvwnCrzgD_M9JpRLOiMy-bweYNQ6KoOTuwHbVry6K9q-N6ILPlkigLoBFL89Bs40PKxQ37tTeAU7Kh7gPXdvUT0vZEa5FRVUvXAzhrxzHeg9lrwwvhvjCDsyn8c7si_lPSZu-73tuPO8S4IkviYVDTwEGIK6xGE9u_Pfnjwp8Fg86QYLPYHqqD3mPLa7vicEvTUpyTrqi5I7cBwlvGVY3DqHozE8kO5IOxkwwb3TUum5-N6XvKieljyXmy07x_y4OypoVTq_yns65bVJu2xNS740_GM8SlfbuiuP2D1ov829X2rKvH9j5rsD_-E7eTI6OybYmroWN4O7A4GSO3MyZjuNlds80t8FvpaZlzupgVU85e70uwePFDxnrYS9XGTnu4l3r715aLS9y7QUvEguNTsqGvE7Ki-4uuvVOTrAbvW91l2JvQz0e72_0aA7hlBDvCMdeLtIe_m70SaouzKAkb0u7de9nsS0vNygJDxPvGq6nmCXuhFphLunzx-9Sxadu3tzy7vJ3Vk7K8bwOiXVB7twkQE6FAJIOW23mbsCI1Q9m4meu3EqnbqOEHa-lQ6mPWJ4irvEafE9NuKVvdhZmLu1Sfq8dHiKvTD1vrv6_wq8FqspvdNLEz65vak7PqXoO4Lz5b1xzcw9VhHOPQZ7iD36c-Q94rhSPLz05bzG3UG7\", " +
            "\"updateTime\": 1704067218000" +
            "}," +
            // Mock Data: user_2019
            "    {" +
            "\"faceID\": \"user_2019\", " +
            "\"tag\": \"batch_gen\", " +
            "\"group\": \"test_group\", " +
            "\"faceFeature\": \"Test-12345xXUje8ClGQvMREvrwK1Zm97h67ORP1k72muTC9xvcRPvu1sjmjL6u5XgSDO_E1UTy7gdO6VBLNvVOkQrsMI9W6B8Ttuh0IOLy1Oo68JkLvPA9D1r0v18Q793xLvamqrTw-2le8kZsWPeghZTw3CzU8V_-DPGLSWb6iaCG9pZ7Fu4DxW75Ltkm9Ma6xulFUcbwjW6I6haAxPQ0_7LgcjsO3sEbAOX5A9btsUyA7DI4EPTpbPj5QnQs-h3xkOydpa71AKUW6GlP8O-g6q725mkE7_bpXPYRzYzvmKwG9BdhjO3UDTr3RVBM8NmaCPEDDCr3yyMI9v8edPvwnCrzgD_M9JpRLOiMy-bweYNQ6KoOTuwHbVry6K9q-N6ILPlkigLoBFL89Bs40PKxQ37tTeAU7Kh7gPXdvUT0vZEa5FRVUvXAzhrxzHeg9lrwwvhvjCDsyn8c7si_lPSZu-73tuPO8S4IkviYVDTwEGIK6xGE9u_Pfnjwp8Fg86QYLPYHqqD3mPLa7vicEvTUpyTrqi5I7cBwlvGVY3DqHozE8kO5IOxkwwb3TUum5-N6XvKieljyXmy07x_y4OypoVTq_yns65bVJu2xNS740_GM8SlfbuiuP2D1ov829X2rKvH9j5rsD_-E7eTI6OybYmroWN4O7A4GSO3MyZjuNlds80t8FvpaZlzupgVU85e70uwePFDxnrYS9XGTnu4l3r715aLS9y7QUvEguNTsqGvE7Ki-4uuvVOTrAbvW91l2JvQz0e72_0aA7hlBDvCMdeLtIe_m70SaouzKAkb0u7de9nsS0vNygJDxPvGq6nmCXuhFphLunzx-9Sxadu3tzy7vJ3Vk7K8bwOiXVB7twkQE6FAJIOW23mbsCI1Q9m4meu3EqnbqOEHa-lQ6mPWJ4irvEafE9NuKVvdhZmLu1Sfq8dHiKvTD1vrv6_wq8FqspvdNLEz65vak7PqXoO4Lz5b1xzcw9VhHOPQZ7iD36c-Q94rhSPLz05bzG3UG7\", " +
            "\"updateTime\": 1704067219000" +
            "}," +
            // Mock Data: user_2020
            "    {" +
            "\"faceID\": \"user_2020\", " +
            "\"tag\": \"batch_gen\", " +
            "\"group\": \"test_group\", " +
            "\"faceFeature\": \"Test-12345xXUje8ClGQvMREvrwK1Zm97h67ORP1k72muTC9xvcRPvu1sjmjL6u5XgSDO_E1UTy7gdO6VBLNvVOkQrsMI9W6B8Ttuh0IOLy1Oo68JkLvPA9D1r0v18Q793xLvamqrTw-2le8kZsWPeghZTw3CzU8V_-DPGLSWb6iaCG9pZ7Fu4DxW75Ltkm9Ma6xulFUcbwjW6I6haAxPQ0_7LgcjsO3sEbAOX5A9btsUyA7DI4EPTpbPj5QnQs-h3xkOydpa71AKUW6GlP8O-g6q725mkE7_bpXPYRzYzvmKwG9BdhjO3UDTr3RVBM8NmaCPEDDCr3yyMI9v8edPvwnCrzgD_M9JpRLOiMy-bweYNQ6KoOTuwHbVry6K9q-N6ILPlkigLoBFL89Bs40PKxQ37tTeAU7Kh7gPXdvUT0vZEa5FRVUvXAzhrxzHeg9lrwwvhvjCDsyn8c7si_lPSZu-73tuPO8S4IkviYVDTwEGIK6xGE9u_Pfnjwp8Fg86QYLPYHqqD3mPLa7vicEvTUpyTrqi5I7cBwlvGVY3DqHozE8kO5IOxkwwb3TUum5-N6XvKieljyXmy07x_y4OypoVTq_yns65bVJu2xNS740_GM8SlfbuiuP2D1ov829X2rKvH9j5rsD_-E7eTI6OybYmroWN4O7A4GSO3MyZjuNlds80t8FvpaZlzupgVU85e70uwePFDxnrYS9XGTnu4l3r715aLS9y7QUvEguNTsqGvE7Ki-4uuvVOTrAbvW91l2JvQz0e72_0aA7hlBDvCMdeLtIe_m70SaouzKAkb0u7de9nsS0vNygJDxPvGq6nmCXuhFphLunzx-9Sxadu3tzy7vJ3Vk7K8bwOiXVB7twkQE6FAJIOW23mbsCI1Q9m4meu3EqnbqOEHa-lQ6mPWJ4irvEafE9NuKVvdhZmLu1Sfq8dHiKvTD1vrv6_wq8FqspvdNLEz65vak7PqXoO4Lz5b1xzcw9VhHOPQZ7iD36c-Q94rhSPLz05bzG3UG7\", " +
            "\"updateTime\": 1704067220000" +
            "}," +
            // Mock Data: user_2021
            "    {" +
            "\"faceID\": \"user_2021\", " +
            "\"tag\": \"batch_gen\", " +
            "\"group\": \"test_group\", " +
            "\"faceFeature\": \"Test-12345xXUje8ClGQvMREvrwK1Zm97h67ORP1k72muTC9xvcRPvu1sjmjL6u5XgSDO_E1UTy7gdO6VBLNvVOkQrsMI9W6B8Ttuh0IOLy1Oo68JkLvPA9D1r0v18Q793xLvamqrTw-2le8kZsWPeghZTw3CzU8V_-DPGLSWb6iaCG9pZ7Fu4DxW75Ltkm9Ma6xulFUcbwjW6I6haAxPQ0_7LgcjsO3sEbAOX5A9btsUyA7DI4EPTpbPj5QnQs-h3xkOydpa71AKUW6GlP8O-g6q725mkE7_bpXPYRzYzvmKwG9BdhjO3UDTr3RVBM8NmaCPEDDCr3yyMI9v8edPvwnCrzgD_M9JpRLOiMy-bweYNQ6KoOTuwHbVry6K9q-N6ILPlkigLoBFL89Bs40PKxQ37tTeAU7Kh7gPXdvUT0vZEa5FRVUvXAzhrxzHeg9lrwwvhvjCDsyn8c7si_lPSZu-73tuPO8S4IkviYVDTwEGIK6xGE9u_Pfnjwp8Fg86QYLPYHqqD3mPLa7vicEvTUpyTrqi5I7cBwlvGVY3DqHozE8kO5IOxkwwb3TUum5-N6XvKieljyXmy07x_y4OypoVTq_yns65bVJu2xNS740_GM8SlfbuiuP2D1ov829X2rKvH9j5rsD_-E7eTI6OybYmroWN4O7A4GSO3MyZjuNlds80t8FvpaZlzupgVU85e70uwePFDxnrYS9XGTnu4l3r715aLS9y7QUvEguNTsqGvE7Ki-4uuvVOTrAbvW91l2JvQz0e72_0aA7hlBDvCMdeLtIe_m70SaouzKAkb0u7de9nsS0vNygJDxPvGq6nmCXuhFphLunzx-9Sxadu3tzy7vJ3Vk7K8bwOiXVB7twkQE6FAJIOW23mbsCI1Q9m4meu3EqnbqOEHa-lQ6mPWJ4irvEafE9NuKVvdhZmLu1Sfq8dHiKvTD1vrv6_wq8FqspvdNLEz65vak7PqXoO4Lz5b1xzcw9VhHOPQZ7iD36c-Q94rhSPLz05bzG3UG7\", " +
            "\"updateTime\": 1704067221000" +
            "}," +
            // Mock Data: user_2022
            "    {" +
            "\"faceID\": \"user_2022\", " +
            "\"tag\": \"batch_gen\", " +
            "\"group\": \"test_group\", " +
            "\"faceFeature\": \"Test-12345xXUje8ClGQvMREvrwK1Zm97h67ORP1k72muTC9xvcRPvu1sjmjL6u5XgSDO_E1UTy7gdO6VBLNvVOkQrsMI9W6B8Ttuh0IOLy1Oo68JkLvPA9D1r0v18Q793xLvamqrTw-2le8kZsWPeghZTw3CzU8V_-DPGLSWb6iaCG9pZ7Fu4DxW75Ltkm9Ma6xulFUcbwjW6I6haAxPQ0_7LgcjsO3sEbAOX5A9btsUyA7DI4EPTpbPj5QnQs-h3xkOydpa71AKUW6GlP8O-g6q725mkE7_bpXPYRzYzvmKwG9BdhjO3UDTr3RVBM8NmaCPEDDCr3yyMI9v8edPvwnCrzgD_M9JpRLOiMy-bweYNQ6KoOTuwHbVry6K9q-N6ILPlkigLoBFL89Bs40PKxQ37tTeAU7Kh7gPXdvUT0vZEa5FRVUvXAzhrxzHeg9lrwwvhvjCDsyn8c7si_lPSZu-73tuPO8S4IkviYVDTwEGIK6xGE9u_Pfnjwp8Fg86QYLPYHqqD3mPLa7vicEvTUpyTrqi5I7cBwlvGVY3DqHozE8kO5IOxkwwb3TUum5-N6XvKieljyXmy07x_y4OypoVTq_yns65bVJu2xNS740_GM8SlfbuiuP2D1ov829X2rKvH9j5rsD_-E7eTI6OybYmroWN4O7A4GSO3MyZjuNlds80t8FvpaZlzupgVU85e70uwePFDxnrYS9XGTnu4l3r715aLS9y7QUvEguNTsqGvE7Ki-4uuvVOTrAbvW91l2JvQz0e72_0aA7hlBDvCMdeLtIe_m70SaouzKAkb0u7de9nsS0vNygJDxPvGq6nmCXuhFphLunzx-9Sxadu3tzy7vJ3Vk7K8bwOiXVB7twkQE6FAJIOW23mbsCI1Q9m4meu3EqnbqOEHa-lQ6mPWJ4irvEafE9NuKVvdhZmLu1Sfq8dHiKvTD1vrv6_wq8FqspvdNLEz65vak7PqXoO4Lz5b1xzcw9VhHOPQZ7iD36c-Q94rhSPLz05bzG3UG7\", " +
            "\"updateTime\": 1704067222000" +
            "}," +
            // Mock Data: user_2023
            "    {" +
            "\"faceID\": \"user_2023\", " +
            "\"tag\": \"batch_gen\", " +
            "\"group\": \"test_group\", " +
            "\"faceFeature\": \"Test-12345xXUje8ClGQvMREvrwK1Zm97h67ORP1k72muTC9xvcRPvu1sjmjL6u5XgSDO_E1UTy7gdO6VBLNvVOkQrsMI9W6B8Ttuh0IOLy1Oo68JkLvPA9D1r0v18Q793xLvamqrTw-2le8kZsWPeghZTw3CzU8V_-DPGLSWb6iaCG9pZ7Fu4DxW75Ltkm9Ma6xulFUcbwjW6I6haAxPQ0_7LgcjsO3sEbAOX5A9btsUyA7DI4EPTpbPj5QnQs-h3xkOydpa71AKUW6GlP8O-g6q725mkE7_bpXPYRzYzvmKwG9BdhjO3UDTr3RVBM8NmaCPEDDCr3yyMI9v8edPvwnCrzgD_M9JpRLOiMy-bweYNQ6KoOTuwHbVry6K9q-N6ILPlkigLoBFL89Bs40PKxQ37tTeAU7Kh7gPXdvUT0vZEa5FRVUvXAzhrxzHeg9lrwwvhvjCDsyn8c7si_lPSZu-73tuPO8S4IkviYVDTwEGIK6xGE9u_Pfnjwp8Fg86QYLPYHqqD3mPLa7vicEvTUpyTrqi5I7cBwlvGVY3DqHozE8kO5IOxkwwb3TUum5-N6XvKieljyXmy07x_y4OypoVTq_yns65bVJu2xNS740_GM8SlfbuiuP2D1ov829X2rKvH9j5rsD_-E7eTI6OybYmroWN4O7A4GSO3MyZjuNlds80t8FvpaZlzupgVU85e70uwePFDxnrYS9XGTnu4l3r715aLS9y7QUvEguNTsqGvE7Ki-4uuvVOTrAbvW91l2JvQz0e72_0aA7hlBDvCMdeLtIe_m70SaouzKAkb0u7de9nsS0vNygJDxPvGq6nmCXuhFphLunzx-9Sxadu3tzy7vJ3Vk7K8bwOiXVB7twkQE6FAJIOW23mbsCI1Q9m4meu3EqnbqOEHa-lQ6mPWJ4irvEafE9NuKVvdhZmLu1Sfq8dHiKvTD1vrv6_wq8FqspvdNLEz65vak7PqXoO4Lz5b1xzcw9VhHOPQZ7iD36c-Q94rhSPLz05bzG3UG7\", " +
            "\"updateTime\": 1704067223000" +
            "}," +
            // Mock Data: user_2024
            "    {" +
            "\"faceID\": \"user_2024\", " +
            "\"tag\": \"batch_gen\", " +
            "\"group\": \"test_group\", " +
            "\"faceFeature\": \"Test-12345xXUje8ClGQvMREvrwK1Zm97h67ORP1k72muTC9xvcRPvu1sjmjL6u5XgSDO_E1UTy7gdO6VBLNvVOkQrsMI9W6B8Ttuh0IOLy1Oo68JkLvPA9D1r0v18Q793xLvamqrTw-2le8kZsWPeghZTw3CzU8V_-DPGLSWb6iaCG9pZ7Fu4DxW75Ltkm9Ma6xulFUcbwjW6I6haAxPQ0_7LgcjsO3sEbAOX5A9btsUyA7DI4EPTpbPj5QnQs-h3xkOydpa71AKUW6GlP8O-g6q725mkE7_bpXPYRzYzvmKwG9BdhjO3UDTr3RVBM8NmaCPEDDCr3yyMI9v8edPvwnCrzgD_M9JpRLOiMy-bweYNQ6KoOTuwHbVry6K9q-N6ILPlkigLoBFL89Bs40PKxQ37tTeAU7Kh7gPXdvUT0vZEa5FRVUvXAzhrxzHeg9lrwwvhvjCDsyn8c7si_lPSZu-73tuPO8S4IkviYVDTwEGIK6xGE9u_Pfnjwp8Fg86QYLPYHqqD3mPLa7vicEvTUpyTrqi5I7cBwlvGVY3DqHozE8kO5IOxkwwb3TUum5-N6XvKieljyXmy07x_y4OypoVTq_yns65bVJu2xNS740_GM8SlfbuiuP2D1ov829X2rKvH9j5rsD_-E7eTI6OybYmroWN4O7A4GSO3MyZjuNlds80t8FvpaZlzupgVU85e70uwePFDxnrYS9XGTnu4l3r715aLS9y7QUvEguNTsqGvE7Ki-4uuvVOTrAbvW91l2JvQz0e72_0aA7hlBDvCMdeLtIe_m70SaouzKAkb0u7de9nsS0vNygJDxPvGq6nmCXuhFphLunzx-9Sxadu3tzy7vJ3Vk7K8bwOiXVB7twkQE6FAJIOW23mbsCI1Q9m4meu3EqnbqOEHa-lQ6mPWJ4irvEafE9NuKVvdhZmLu1Sfq8dHiKvTD1vrv6_wq8FqspvdNLEz65vak7PqXoO4Lz5b1xzcw9VhHOPQZ7iD36c-Q94rhSPLz05bzG3UG7\", " +
            "\"updateTime\": 1704067224000" +
            "}," +
            // Mock Data: user_2025
            "    {" +
            "\"faceID\": \"user_2025\", " +
            "\"tag\": \"batch_gen\", " +
            "\"group\": \"test_group\", " +
            "\"faceFeature\": \"Test-12345xXUje8ClGQvMREvrwK1Zm97h67ORP1k72muTC9xvcRPvu1sjmjL6u5XgSDO_E1UTy7gdO6VBLNvVOkQrsMI9W6B8Ttuh0IOLy1Oo68JkLvPA9D1r0v18Q793xLvamqrTw-2le8kZsWPeghZTw3CzU8V_-DPGLSWb6iaCG9pZ7Fu4DxW75Ltkm9Ma6xulFUcbwjW6I6haAxPQ0_7LgcjsO3sEbAOX5A9btsUyA7DI4EPTpbPj5QnQs-h3xkOydpa71AKUW6GlP8O-g6q725mkE7_bpXPYRzYzvmKwG9BdhjO3UDTr3RVBM8NmaCPEDDCr3yyMI9v8edPvwnCrzgD_M9JpRLOiMy-bweYNQ6KoOTuwHbVry6K9q-N6ILPlkigLoBFL89Bs40PKxQ37tTeAU7Kh7gPXdvUT0vZEa5FRVUvXAzhrxzHeg9lrwwvhvjCDsyn8c7si_lPSZu-73tuPO8S4IkviYVDTwEGIK6xGE9u_Pfnjwp8Fg86QYLPYHqqD3mPLa7vicEvTUpyTrqi5I7cBwlvGVY3DqHozE8kO5IOxkwwb3TUum5-N6XvKieljyXmy07x_y4OypoVTq_yns65bVJu2xNS740_GM8SlfbuiuP2D1ov829X2rKvH9j5rsD_-E7eTI6OybYmroWN4O7A4GSO3MyZjuNlds80t8FvpaZlzupgVU85e70uwePFDxnrYS9XGTnu4l3r715aLS9y7QUvEguNTsqGvE7Ki-4uuvVOTrAbvW91l2JvQz0e72_0aA7hlBDvCMdeLtIe_m70SaouzKAkb0u7de9nsS0vNygJDxPvGq6nmCXuhFphLunzx-9Sxadu3tzy7vJ3Vk7K8bwOiXVB7twkQE6FAJIOW23mbsCI1Q9m4meu3EqnbqOEHa-lQ6mPWJ4irvEafE9NuKVvdhZmLu1Sfq8dHiKvTD1vrv6_wq8FqspvdNLEz65vak7PqXoO4Lz5b1xzcw9VhHOPQZ7iD36c-Q94rhSPLz05bzG3UG7\", " +
            "\"updateTime\": 1704067225000" +
            "}," +
            // Mock Data: user_2026
            "    {" +
            "\"faceID\": \"user_2026\", " +
            "\"tag\": \"batch_gen\", " +
            "\"group\": \"test_group\", " +
            "\"faceFeature\": \"Test-12345xXUje8ClGQvMREvrwK1Zm97h67ORP1k72muTC9xvcRPvu1sjmjL6u5XgSDO_E1UTy7gdO6VBLNvVOkQrsMI9W6B8Ttuh0IOLy1Oo68JkLvPA9D1r0v18Q793xLvamqrTw-2le8kZsWPeghZTw3CzU8V_-DPGLSWb6iaCG9pZ7Fu4DxW75Ltkm9Ma6xulFUcbwjW6I6haAxPQ0_7LgcjsO3sEbAOX5A9btsUyA7DI4EPTpbPj5QnQs-h3xkOydpa71AKUW6GlP8O-g6q725mkE7_bpXPYRzYzvmKwG9BdhjO3UDTr3RVBM8NmaCPEDDCr3yyMI9v8edPvwnCrzgD_M9JpRLOiMy-bweYNQ6KoOTuwHbVry6K9q-N6ILPlkigLoBFL89Bs40PKxQ37tTeAU7Kh7gPXdvUT0vZEa5FRVUvXAzhrxzHeg9lrwwvhvjCDsyn8c7si_lPSZu-73tuPO8S4IkviYVDTwEGIK6xGE9u_Pfnjwp8Fg86QYLPYHqqD3mPLa7vicEvTUpyTrqi5I7cBwlvGVY3DqHozE8kO5IOxkwwb3TUum5-N6XvKieljyXmy07x_y4OypoVTq_yns65bVJu2xNS740_GM8SlfbuiuP2D1ov829X2rKvH9j5rsD_-E7eTI6OybYmroWN4O7A4GSO3MyZjuNlds80t8FvpaZlzupgVU85e70uwePFDxnrYS9XGTnu4l3r715aLS9y7QUvEguNTsqGvE7Ki-4uuvVOTrAbvW91l2JvQz0e72_0aA7hlBDvCMdeLtIe_m70SaouzKAkb0u7de9nsS0vNygJDxPvGq6nmCXuhFphLunzx-9Sxadu3tzy7vJ3Vk7K8bwOiXVB7twkQE6FAJIOW23mbsCI1Q9m4meu3EqnbqOEHa-lQ6mPWJ4irvEafE9NuKVvdhZmLu1Sfq8dHiKvTD1vrv6_wq8FqspvdNLEz65vak7PqXoO4Lz5b1xzcw9VhHOPQZ7iD36c-Q94rhSPLz05bzG3UG7\", " +
            "\"updateTime\": 1704067226000" +
            "}," +
            // Mock Data: user_2027
            "    {" +
            "\"faceID\": \"user_2027\", " +
            "\"tag\": \"batch_gen\", " +
            "\"group\": \"test_group\", " +
            "\"faceFeature\": \"Test-12345xXUje8ClGQvMREvrwK1Zm97h67ORP1k72muTC9xvcRPvu1sjmjL6u5XgSDO_E1UTy7gdO6VBLNvVOkQrsMI9W6B8Ttuh0IOLy1Oo68JkLvPA9D1r0v18Q793xLvamqrTw-2le8kZsWPeghZTw3CzU8V_-DPGLSWb6iaCG9pZ7Fu4DxW75Ltkm9Ma6xulFUcbwjW6I6haAxPQ0_7LgcjsO3sEbAOX5A9btsUyA7DI4EPTpbPj5QnQs-h3xkOydpa71AKUW6GlP8O-g6q725mkE7_bpXPYRzYzvmKwG9BdhjO3UDTr3RVBM8NmaCPEDDCr3yyMI9v8edPvwnCrzgD_M9JpRLOiMy-bweYNQ6KoOTuwHbVry6K9q-N6ILPlkigLoBFL89Bs40PKxQ37tTeAU7Kh7gPXdvUT0vZEa5FRVUvXAzhrxzHeg9lrwwvhvjCDsyn8c7si_lPSZu-73tuPO8S4IkviYVDTwEGIK6xGE9u_Pfnjwp8Fg86QYLPYHqqD3mPLa7vicEvTUpyTrqi5I7cBwlvGVY3DqHozE8kO5IOxkwwb3TUum5-N6XvKieljyXmy07x_y4OypoVTq_yns65bVJu2xNS740_GM8SlfbuiuP2D1ov829X2rKvH9j5rsD_-E7eTI6OybYmroWN4O7A4GSO3MyZjuNlds80t8FvpaZlzupgVU85e70uwePFDxnrYS9XGTnu4l3r715aLS9y7QUvEguNTsqGvE7Ki-4uuvVOTrAbvW91l2JvQz0e72_0aA7hlBDvCMdeLtIe_m70SaouzKAkb0u7de9nsS0vNygJDxPvGq6nmCXuhFphLunzx-9Sxadu3tzy7vJ3Vk7K8bwOiXVB7twkQE6FAJIOW23mbsCI1Q9m4meu3EqnbqOEHa-lQ6mPWJ4irvEafE9NuKVvdhZmLu1Sfq8dHiKvTD1vrv6_wq8FqspvdNLEz65vak7PqXoO4Lz5b1xzcw9VhHOPQZ7iD36c-Q94rhSPLz05bzG3UG7\", " +
            "\"updateTime\": 1704067227000" +
            "}," +
            // Mock Data: user_2028
            "    {" +
            "\"faceID\": \"user_2028\", " +
            "\"tag\": \"batch_gen\", " +
            "\"group\": \"test_group\", " +
            "\"faceFeature\": \"Test-12345xXUje8ClGQvMREvrwK1Zm97h67ORP1k72muTC9xvcRPvu1sjmjL6u5XgSDO_E1UTy7gdO6VBLNvVOkQrsMI9W6B8Ttuh0IOLy1Oo68JkLvPA9D1r0v18Q793xLvamqrTw-2le8kZsWPeghZTw3CzU8V_-DPGLSWb6iaCG9pZ7Fu4DxW75Ltkm9Ma6xulFUcbwjW6I6haAxPQ0_7LgcjsO3sEbAOX5A9btsUyA7DI4EPTpbPj5QnQs-h3xkOydpa71AKUW6GlP8O-g6q725mkE7_bpXPYRzYzvmKwG9BdhjO3UDTr3RVBM8NmaCPEDDCr3yyMI9v8edPvwnCrzgD_M9JpRLOiMy-bweYNQ6KoOTuwHbVry6K9q-N6ILPlkigLoBFL89Bs40PKxQ37tTeAU7Kh7gPXdvUT0vZEa5FRVUvXAzhrxzHeg9lrwwvhvjCDsyn8c7si_lPSZu-73tuPO8S4IkviYVDTwEGIK6xGE9u_Pfnjwp8Fg86QYLPYHqqD3mPLa7vicEvTUpyTrqi5I7cBwlvGVY3DqHozE8kO5IOxkwwb3TUum5-N6XvKieljyXmy07x_y4OypoVTq_yns65bVJu2xNS740_GM8SlfbuiuP2D1ov829X2rKvH9j5rsD_-E7eTI6OybYmroWN4O7A4GSO3MyZjuNlds80t8FvpaZlzupgVU85e70uwePFDxnrYS9XGTnu4l3r715aLS9y7QUvEguNTsqGvE7Ki-4uuvVOTrAbvW91l2JvQz0e72_0aA7hlBDvCMdeLtIe_m70SaouzKAkb0u7de9nsS0vNygJDxPvGq6nmCXuhFphLunzx-9Sxadu3tzy7vJ3Vk7K8bwOiXVB7twkQE6FAJIOW23mbsCI1Q9m4meu3EqnbqOEHa-lQ6mPWJ4irvEafE9NuKVvdhZmLu1Sfq8dHiKvTD1vrv6_wq8FqspvdNLEz65vak7PqXoO4Lz5b1xzcw9VhHOPQZ7iD36c-Q94rhSPLz05bzG3UG7\", " +
            "\"updateTime\": 1704067228000" +
            "}," +
            // Mock Data: user_2029
            "    {" +
            "\"faceID\": \"user_2029\", " +
            "\"tag\": \"batch_gen\", " +
            "\"group\": \"test_group\", " +
            "\"faceFeature\": \"Test-12345xXUje8ClGQvMREvrwK1Zm97h67ORP1k72muTC9xvcRPvu1sjmjL6u5XgSDO_E1UTy7gdO6VBLNvVOkQrsMI9W6B8Ttuh0IOLy1Oo68JkLvPA9D1r0v18Q793xLvamqrTw-2le8kZsWPeghZTw3CzU8V_-DPGLSWb6iaCG9pZ7Fu4DxW75Ltkm9Ma6xulFUcbwjW6I6haAxPQ0_7LgcjsO3sEbAOX5A9btsUyA7DI4EPTpbPj5QnQs-h3xkOydpa71AKUW6GlP8O-g6q725mkE7_bpXPYRzYzvmKwG9BdhjO3UDTr3RVBM8NmaCPEDDCr3yyMI9v8edPvwnCrzgD_M9JpRLOiMy-bweYNQ6KoOTuwHbVry6K9q-N6ILPlkigLoBFL89Bs40PKxQ37tTeAU7Kh7gPXdvUT0vZEa5FRVUvXAzhrxzHeg9lrwwvhvjCDsyn8c7si_lPSZu-73tuPO8S4IkviYVDTwEGIK6xGE9u_Pfnjwp8Fg86QYLPYHqqD3mPLa7vicEvTUpyTrqi5I7cBwlvGVY3DqHozE8kO5IOxkwwb3TUum5-N6XvKieljyXmy07x_y4OypoVTq_yns65bVJu2xNS740_GM8SlfbuiuP2D1ov829X2rKvH9j5rsD_-E7eTI6OybYmroWN4O7A4GSO3MyZjuNlds80t8FvpaZlzupgVU85e70uwePFDxnrYS9XGTnu4l3r715aLS9y7QUvEguNTsqGvE7Ki-4uuvVOTrAbvW91l2JvQz0e72_0aA7hlBDvCMdeLtIe_m70SaouzKAkb0u7de9nsS0vNygJDxPvGq6nmCXuhFphLunzx-9Sxadu3tzy7vJ3Vk7K8bwOiXVB7twkQE6FAJIOW23mbsCI1Q9m4meu3EqnbqOEHa-lQ6mPWJ4irvEafE9NuKVvdhZmLu1Sfq8dHiKvTD1vrv6_wq8FqspvdNLEz65vak7PqXoO4Lz5b1xzcw9VhHOPQZ7iD36c-Q94rhSPLz05bzG3UG7\", " +
            "\"updateTime\": 1704067229000" +
            "}," +
            // Mock Data: user_2030
            "    {" +
            "\"faceID\": \"user_2030\", " +
            "\"tag\": \"batch_gen\", " +
            "\"group\": \"test_group\", " +
            "\"faceFeature\": \"Test-12345xXUje8ClGQvMREvrwK1Zm97h67ORP1k72muTC9xvcRPvu1sjmjL6u5XgSDO_E1UTy7gdO6VBLNvVOkQrsMI9W6B8Ttuh0IOLy1Oo68JkLvPA9D1r0v18Q793xLvamqrTw-2le8kZsWPeghZTw3CzU8V_-DPGLSWb6iaCG9pZ7Fu4DxW75Ltkm9Ma6xulFUcbwjW6I6haAxPQ0_7LgcjsO3sEbAOX5A9btsUyA7DI4EPTpbPj5QnQs-h3xkOydpa71AKUW6GlP8O-g6q725mkE7_bpXPYRzYzvmKwG9BdhjO3UDTr3RVBM8NmaCPEDDCr3yyMI9v8edPvwnCrzgD_M9JpRLOiMy-bweYNQ6KoOTuwHbVry6K9q-N6ILPlkigLoBFL89Bs40PKxQ37tTeAU7Kh7gPXdvUT0vZEa5FRVUvXAzhrxzHeg9lrwwvhvjCDsyn8c7si_lPSZu-73tuPO8S4IkviYVDTwEGIK6xGE9u_Pfnjwp8Fg86QYLPYHqqD3mPLa7vicEvTUpyTrqi5I7cBwlvGVY3DqHozE8kO5IOxkwwb3TUum5-N6XvKieljyXmy07x_y4OypoVTq_yns65bVJu2xNS740_GM8SlfbuiuP2D1ov829X2rKvH9j5rsD_-E7eTI6OybYmroWN4O7A4GSO3MyZjuNlds80t8FvpaZlzupgVU85e70uwePFDxnrYS9XGTnu4l3r715aLS9y7QUvEguNTsqGvE7Ki-4uuvVOTrAbvW91l2JvQz0e72_0aA7hlBDvCMdeLtIe_m70SaouzKAkb0u7de9nsS0vNygJDxPvGq6nmCXuhFphLunzx-9Sxadu3tzy7vJ3Vk7K8bwOiXVB7twkQE6FAJIOW23mbsCI1Q9m4meu3EqnbqOEHa-lQ6mPWJ4irvEafE9NuKVvdhZmLu1Sfq8dHiKvTD1vrv6_wq8FqspvdNLEz65vak7PqXoO4Lz5b1xzcw9VhHOPQZ7iD36c-Q94rhSPLz05bzG3UG7\", " +
            "\"updateTime\": 1704067230000" +
            "}," +
            // Mock Data: user_2031
            "    {" +
            "\"faceID\": \"user_2031\", " +
            "\"tag\": \"batch_gen\", " +
            "\"group\": \"test_group\", " +
            "\"faceFeature\": \"Test-12345xXUje8ClGQvMREvrwK1Zm97h67ORP1k72muTC9xvcRPvu1sjmjL6u5XgSDO_E1UTy7gdO6VBLNvVOkQrsMI9W6B8Ttuh0IOLy1Oo68JkLvPA9D1r0v18Q793xLvamqrTw-2le8kZsWPeghZTw3CzU8V_-DPGLSWb6iaCG9pZ7Fu4DxW75Ltkm9Ma6xulFUcbwjW6I6haAxPQ0_7LgcjsO3sEbAOX5A9btsUyA7DI4EPTpbPj5QnQs-h3xkOydpa71AKUW6GlP8O-g6q725mkE7_bpXPYRzYzvmKwG9BdhjO3UDTr3RVBM8NmaCPEDDCr3yyMI9v8edPvwnCrzgD_M9JpRLOiMy-bweYNQ6KoOTuwHbVry6K9q-N6ILPlkigLoBFL89Bs40PKxQ37tTeAU7Kh7gPXdvUT0vZEa5FRVUvXAzhrxzHeg9lrwwvhvjCDsyn8c7si_lPSZu-73tuPO8S4IkviYVDTwEGIK6xGE9u_Pfnjwp8Fg86QYLPYHqqD3mPLa7vicEvTUpyTrqi5I7cBwlvGVY3DqHozE8kO5IOxkwwb3TUum5-N6XvKieljyXmy07x_y4OypoVTq_yns65bVJu2xNS740_GM8SlfbuiuP2D1ov829X2rKvH9j5rsD_-E7eTI6OybYmroWN4O7A4GSO3MyZjuNlds80t8FvpaZlzupgVU85e70uwePFDxnrYS9XGTnu4l3r715aLS9y7QUvEguNTsqGvE7Ki-4uuvVOTrAbvW91l2JvQz0e72_0aA7hlBDvCMdeLtIe_m70SaouzKAkb0u7de9nsS0vNygJDxPvGq6nmCXuhFphLunzx-9Sxadu3tzy7vJ3Vk7K8bwOiXVB7twkQE6FAJIOW23mbsCI1Q9m4meu3EqnbqOEHa-lQ6mPWJ4irvEafE9NuKVvdhZmLu1Sfq8dHiKvTD1vrv6_wq8FqspvdNLEz65vak7PqXoO4Lz5b1xzcw9VhHOPQZ7iD36c-Q94rhSPLz05bzG3UG7\", " +
            "\"updateTime\": 1704067231000" +
            "}," +
            // Mock Data: user_2032
            "    {" +
            "\"faceID\": \"user_2032\", " +
            "\"tag\": \"batch_gen\", " +
            "\"group\": \"test_group\", " +
            "\"faceFeature\": \"Test-12345xXUje8ClGQvMREvrwK1Zm97h67ORP1k72muTC9xvcRPvu1sjmjL6u5XgSDO_E1UTy7gdO6VBLNvVOkQrsMI9W6B8Ttuh0IOLy1Oo68JkLvPA9D1r0v18Q793xLvamqrTw-2le8kZsWPeghZTw3CzU8V_-DPGLSWb6iaCG9pZ7Fu4DxW75Ltkm9Ma6xulFUcbwjW6I6haAxPQ0_7LgcjsO3sEbAOX5A9btsUyA7DI4EPTpbPj5QnQs-h3xkOydpa71AKUW6GlP8O-g6q725mkE7_bpXPYRzYzvmKwG9BdhjO3UDTr3RVBM8NmaCPEDDCr3yyMI9v8edPvwnCrzgD_M9JpRLOiMy-bweYNQ6KoOTuwHbVry6K9q-N6ILPlkigLoBFL89Bs40PKxQ37tTeAU7Kh7gPXdvUT0vZEa5FRVUvXAzhrxzHeg9lrwwvhvjCDsyn8c7si_lPSZu-73tuPO8S4IkviYVDTwEGIK6xGE9u_Pfnjwp8Fg86QYLPYHqqD3mPLa7vicEvTUpyTrqi5I7cBwlvGVY3DqHozE8kO5IOxkwwb3TUum5-N6XvKieljyXmy07x_y4OypoVTq_yns65bVJu2xNS740_GM8SlfbuiuP2D1ov829X2rKvH9j5rsD_-E7eTI6OybYmroWN4O7A4GSO3MyZjuNlds80t8FvpaZlzupgVU85e70uwePFDxnrYS9XGTnu4l3r715aLS9y7QUvEguNTsqGvE7Ki-4uuvVOTrAbvW91l2JvQz0e72_0aA7hlBDvCMdeLtIe_m70SaouzKAkb0u7de9nsS0vNygJDxPvGq6nmCXuhFphLunzx-9Sxadu3tzy7vJ3Vk7K8bwOiXVB7twkQE6FAJIOW23mbsCI1Q9m4meu3EqnbqOEHa-lQ6mPWJ4irvEafE9NuKVvdhZmLu1Sfq8dHiKvTD1vrv6_wq8FqspvdNLEz65vak7PqXoO4Lz5b1xzcw9VhHOPQZ7iD36c-Q94rhSPLz05bzG3UG7\", " +
            "\"updateTime\": 1704067232000" +
            "}," +
            // Mock Data: user_2033
            "    {" +
            "\"faceID\": \"user_2033\", " +
            "\"tag\": \"batch_gen\", " +
            "\"group\": \"test_group\", " +
            "\"faceFeature\": \"Test-12345xXUje8ClGQvMREvrwK1Zm97h67ORP1k72muTC9xvcRPvu1sjmjL6u5XgSDO_E1UTy7gdO6VBLNvVOkQrsMI9W6B8Ttuh0IOLy1Oo68JkLvPA9D1r0v18Q793xLvamqrTw-2le8kZsWPeghZTw3CzU8V_-DPGLSWb6iaCG9pZ7Fu4DxW75Ltkm9Ma6xulFUcbwjW6I6haAxPQ0_7LgcjsO3sEbAOX5A9btsUyA7DI4EPTpbPj5QnQs-h3xkOydpa71AKUW6GlP8O-g6q725mkE7_bpXPYRzYzvmKwG9BdhjO3UDTr3RVBM8NmaCPEDDCr3yyMI9v8edPvwnCrzgD_M9JpRLOiMy-bweYNQ6KoOTuwHbVry6K9q-N6ILPlkigLoBFL89Bs40PKxQ37tTeAU7Kh7gPXdvUT0vZEa5FRVUvXAzhrxzHeg9lrwwvhvjCDsyn8c7si_lPSZu-73tuPO8S4IkviYVDTwEGIK6xGE9u_Pfnjwp8Fg86QYLPYHqqD3mPLa7vicEvTUpyTrqi5I7cBwlvGVY3DqHozE8kO5IOxkwwb3TUum5-N6XvKieljyXmy07x_y4OypoVTq_yns65bVJu2xNS740_GM8SlfbuiuP2D1ov829X2rKvH9j5rsD_-E7eTI6OybYmroWN4O7A4GSO3MyZjuNlds80t8FvpaZlzupgVU85e70uwePFDxnrYS9XGTnu4l3r715aLS9y7QUvEguNTsqGvE7Ki-4uuvVOTrAbvW91l2JvQz0e72_0aA7hlBDvCMdeLtIe_m70SaouzKAkb0u7de9nsS0vNygJDxPvGq6nmCXuhFphLunzx-9Sxadu3tzy7vJ3Vk7K8bwOiXVB7twkQE6FAJIOW23mbsCI1Q9m4meu3EqnbqOEHa-lQ6mPWJ4irvEafE9NuKVvdhZmLu1Sfq8dHiKvTD1vrv6_wq8FqspvdNLEz65vak7PqXoO4Lz5b1xzcw9VhHOPQZ7iD36c-Q94rhSPLz05bzG3UG7\", " +
            "\"updateTime\": 1704067233000" +
            "}," +
            // Mock Data: user_2034
            "    {" +
            "\"faceID\": \"user_2034\", " +
            "\"tag\": \"batch_gen\", " +
            "\"group\": \"test_group\", " +
            "\"faceFeature\": \"Test-12345xXUje8ClGQvMREvrwK1Zm97h67ORP1k72muTC9xvcRPvu1sjmjL6u5XgSDO_E1UTy7gdO6VBLNvVOkQrsMI9W6B8Ttuh0IOLy1Oo68JkLvPA9D1r0v18Q793xLvamqrTw-2le8kZsWPeghZTw3CzU8V_-DPGLSWb6iaCG9pZ7Fu4DxW75Ltkm9Ma6xulFUcbwjW6I6haAxPQ0_7LgcjsO3sEbAOX5A9btsUyA7DI4EPTpbPj5QnQs-h3xkOydpa71AKUW6GlP8O-g6q725mkE7_bpXPYRzYzvmKwG9BdhjO3UDTr3RVBM8NmaCPEDDCr3yyMI9v8edPvwnCrzgD_M9JpRLOiMy-bweYNQ6KoOTuwHbVry6K9q-N6ILPlkigLoBFL89Bs40PKxQ37tTeAU7Kh7gPXdvUT0vZEa5FRVUvXAzhrxzHeg9lrwwvhvjCDsyn8c7si_lPSZu-73tuPO8S4IkviYVDTwEGIK6xGE9u_Pfnjwp8Fg86QYLPYHqqD3mPLa7vicEvTUpyTrqi5I7cBwlvGVY3DqHozE8kO5IOxkwwb3TUum5-N6XvKieljyXmy07x_y4OypoVTq_yns65bVJu2xNS740_GM8SlfbuiuP2D1ov829X2rKvH9j5rsD_-E7eTI6OybYmroWN4O7A4GSO3MyZjuNlds80t8FvpaZlzupgVU85e70uwePFDxnrYS9XGTnu4l3r715aLS9y7QUvEguNTsqGvE7Ki-4uuvVOTrAbvW91l2JvQz0e72_0aA7hlBDvCMdeLtIe_m70SaouzKAkb0u7de9nsS0vNygJDxPvGq6nmCXuhFphLunzx-9Sxadu3tzy7vJ3Vk7K8bwOiXVB7twkQE6FAJIOW23mbsCI1Q9m4meu3EqnbqOEHa-lQ6mPWJ4irvEafE9NuKVvdhZmLu1Sfq8dHiKvTD1vrv6_wq8FqspvdNLEz65vak7PqXoO4Lz5b1xzcw9VhHOPQZ7iD36c-Q94rhSPLz05bzG3UG7\", " +
            "\"updateTime\": 1704067234000" +
            "}," +
            // Mock Data: user_2035
            "    {" +
            "\"faceID\": \"user_2035\", " +
            "\"tag\": \"batch_gen\", " +
            "\"group\": \"test_group\", " +
            "\"faceFeature\": \"Test-12345xXUje8ClGQvMREvrwK1Zm97h67ORP1k72muTC9xvcRPvu1sjmjL6u5XgSDO_E1UTy7gdO6VBLNvVOkQrsMI9W6B8Ttuh0IOLy1Oo68JkLvPA9D1r0v18Q793xLvamqrTw-2le8kZsWPeghZTw3CzU8V_-DPGLSWb6iaCG9pZ7Fu4DxW75Ltkm9Ma6xulFUcbwjW6I6haAxPQ0_7LgcjsO3sEbAOX5A9btsUyA7DI4EPTpbPj5QnQs-h3xkOydpa71AKUW6GlP8O-g6q725mkE7_bpXPYRzYzvmKwG9BdhjO3UDTr3RVBM8NmaCPEDDCr3yyMI9v8edPvwnCrzgD_M9JpRLOiMy-bweYNQ6KoOTuwHbVry6K9q-N6ILPlkigLoBFL89Bs40PKxQ37tTeAU7Kh7gPXdvUT0vZEa5FRVUvXAzhrxzHeg9lrwwvhvjCDsyn8c7si_lPSZu-73tuPO8S4IkviYVDTwEGIK6xGE9u_Pfnjwp8Fg86QYLPYHqqD3mPLa7vicEvTUpyTrqi5I7cBwlvGVY3DqHozE8kO5IOxkwwb3TUum5-N6XvKieljyXmy07x_y4OypoVTq_yns65bVJu2xNS740_GM8SlfbuiuP2D1ov829X2rKvH9j5rsD_-E7eTI6OybYmroWN4O7A4GSO3MyZjuNlds80t8FvpaZlzupgVU85e70uwePFDxnrYS9XGTnu4l3r715aLS9y7QUvEguNTsqGvE7Ki-4uuvVOTrAbvW91l2JvQz0e72_0aA7hlBDvCMdeLtIe_m70SaouzKAkb0u7de9nsS0vNygJDxPvGq6nmCXuhFphLunzx-9Sxadu3tzy7vJ3Vk7K8bwOiXVB7twkQE6FAJIOW23mbsCI1Q9m4meu3EqnbqOEHa-lQ6mPWJ4irvEafE9NuKVvdhZmLu1Sfq8dHiKvTD1vrv6_wq8FqspvdNLEz65vak7PqXoO4Lz5b1xzcw9VhHOPQZ7iD36c-Q94rhSPLz05bzG3UG7\", " +
            "\"updateTime\": 1704067235000" +
            "}," +
            // Mock Data: user_2036
            "    {" +
            "\"faceID\": \"user_2036\", " +
            "\"tag\": \"batch_gen\", " +
            "\"group\": \"test_group\", " +
            "\"faceFeature\": \"Test-12345xXUje8ClGQvMREvrwK1Zm97h67ORP1k72muTC9xvcRPvu1sjmjL6u5XgSDO_E1UTy7gdO6VBLNvVOkQrsMI9W6B8Ttuh0IOLy1Oo68JkLvPA9D1r0v18Q793xLvamqrTw-2le8kZsWPeghZTw3CzU8V_-DPGLSWb6iaCG9pZ7Fu4DxW75Ltkm9Ma6xulFUcbwjW6I6haAxPQ0_7LgcjsO3sEbAOX5A9btsUyA7DI4EPTpbPj5QnQs-h3xkOydpa71AKUW6GlP8O-g6q725mkE7_bpXPYRzYzvmKwG9BdhjO3UDTr3RVBM8NmaCPEDDCr3yyMI9v8edPvwnCrzgD_M9JpRLOiMy-bweYNQ6KoOTuwHbVry6K9q-N6ILPlkigLoBFL89Bs40PKxQ37tTeAU7Kh7gPXdvUT0vZEa5FRVUvXAzhrxzHeg9lrwwvhvjCDsyn8c7si_lPSZu-73tuPO8S4IkviYVDTwEGIK6xGE9u_Pfnjwp8Fg86QYLPYHqqD3mPLa7vicEvTUpyTrqi5I7cBwlvGVY3DqHozE8kO5IOxkwwb3TUum5-N6XvKieljyXmy07x_y4OypoVTq_yns65bVJu2xNS740_GM8SlfbuiuP2D1ov829X2rKvH9j5rsD_-E7eTI6OybYmroWN4O7A4GSO3MyZjuNlds80t8FvpaZlzupgVU85e70uwePFDxnrYS9XGTnu4l3r715aLS9y7QUvEguNTsqGvE7Ki-4uuvVOTrAbvW91l2JvQz0e72_0aA7hlBDvCMdeLtIe_m70SaouzKAkb0u7de9nsS0vNygJDxPvGq6nmCXuhFphLunzx-9Sxadu3tzy7vJ3Vk7K8bwOiXVB7twkQE6FAJIOW23mbsCI1Q9m4meu3EqnbqOEHa-lQ6mPWJ4irvEafE9NuKVvdhZmLu1Sfq8dHiKvTD1vrv6_wq8FqspvdNLEz65vak7PqXoO4Lz5b1xzcw9VhHOPQZ7iD36c-Q94rhSPLz05bzG3UG7\", " +
            "\"updateTime\": 1704067236000" +
            "}," +
            // Mock Data: user_2037
            "    {" +
            "\"faceID\": \"user_2037\", " +
            "\"tag\": \"batch_gen\", " +
            "\"group\": \"test_group\", " +
            "\"faceFeature\": \"Test-12345xXUje8ClGQvMREvrwK1Zm97h67ORP1k72muTC9xvcRPvu1sjmjL6u5XgSDO_E1UTy7gdO6VBLNvVOkQrsMI9W6B8Ttuh0IOLy1Oo68JkLvPA9D1r0v18Q793xLvamqrTw-2le8kZsWPeghZTw3CzU8V_-DPGLSWb6iaCG9pZ7Fu4DxW75Ltkm9Ma6xulFUcbwjW6I6haAxPQ0_7LgcjsO3sEbAOX5A9btsUyA7DI4EPTpbPj5QnQs-h3xkOydpa71AKUW6GlP8O-g6q725mkE7_bpXPYRzYzvmKwG9BdhjO3UDTr3RVBM8NmaCPEDDCr3yyMI9v8edPvwnCrzgD_M9JpRLOiMy-bweYNQ6KoOTuwHbVry6K9q-N6ILPlkigLoBFL89Bs40PKxQ37tTeAU7Kh7gPXdvUT0vZEa5FRVUvXAzhrxzHeg9lrwwvhvjCDsyn8c7si_lPSZu-73tuPO8S4IkviYVDTwEGIK6xGE9u_Pfnjwp8Fg86QYLPYHqqD3mPLa7vicEvTUpyTrqi5I7cBwlvGVY3DqHozE8kO5IOxkwwb3TUum5-N6XvKieljyXmy07x_y4OypoVTq_yns65bVJu2xNS740_GM8SlfbuiuP2D1ov829X2rKvH9j5rsD_-E7eTI6OybYmroWN4O7A4GSO3MyZjuNlds80t8FvpaZlzupgVU85e70uwePFDxnrYS9XGTnu4l3r715aLS9y7QUvEguNTsqGvE7Ki-4uuvVOTrAbvW91l2JvQz0e72_0aA7hlBDvCMdeLtIe_m70SaouzKAkb0u7de9nsS0vNygJDxPvGq6nmCXuhFphLunzx-9Sxadu3tzy7vJ3Vk7K8bwOiXVB7twkQE6FAJIOW23mbsCI1Q9m4meu3EqnbqOEHa-lQ6mPWJ4irvEafE9NuKVvdhZmLu1Sfq8dHiKvTD1vrv6_wq8FqspvdNLEz65vak7PqXoO4Lz5b1xzcw9VhHOPQZ7iD36c-Q94rhSPLz05bzG3UG7\", " +
            "\"updateTime\": 1704067237000" +
            "}," +
            // Mock Data: user_2038
            "    {" +
            "\"faceID\": \"user_2038\", " +
            "\"tag\": \"batch_gen\", " +
            "\"group\": \"test_group\", " +
            "\"faceFeature\": \"Test-12345xXUje8ClGQvMREvrwK1Zm97h67ORP1k72muTC9xvcRPvu1sjmjL6u5XgSDO_E1UTy7gdO6VBLNvVOkQrsMI9W6B8Ttuh0IOLy1Oo68JkLvPA9D1r0v18Q793xLvamqrTw-2le8kZsWPeghZTw3CzU8V_-DPGLSWb6iaCG9pZ7Fu4DxW75Ltkm9Ma6xulFUcbwjW6I6haAxPQ0_7LgcjsO3sEbAOX5A9btsUyA7DI4EPTpbPj5QnQs-h3xkOydpa71AKUW6GlP8O-g6q725mkE7_bpXPYRzYzvmKwG9BdhjO3UDTr3RVBM8NmaCPEDDCr3yyMI9v8edPvwnCrzgD_M9JpRLOiMy-bweYNQ6KoOTuwHbVry6K9q-N6ILPlkigLoBFL89Bs40PKxQ37tTeAU7Kh7gPXdvUT0vZEa5FRVUvXAzhrxzHeg9lrwwvhvjCDsyn8c7si_lPSZu-73tuPO8S4IkviYVDTwEGIK6xGE9u_Pfnjwp8Fg86QYLPYHqqD3mPLa7vicEvTUpyTrqi5I7cBwlvGVY3DqHozE8kO5IOxkwwb3TUum5-N6XvKieljyXmy07x_y4OypoVTq_yns65bVJu2xNS740_GM8SlfbuiuP2D1ov829X2rKvH9j5rsD_-E7eTI6OybYmroWN4O7A4GSO3MyZjuNlds80t8FvpaZlzupgVU85e70uwePFDxnrYS9XGTnu4l3r715aLS9y7QUvEguNTsqGvE7Ki-4uuvVOTrAbvW91l2JvQz0e72_0aA7hlBDvCMdeLtIe_m70SaouzKAkb0u7de9nsS0vNygJDxPvGq6nmCXuhFphLunzx-9Sxadu3tzy7vJ3Vk7K8bwOiXVB7twkQE6FAJIOW23mbsCI1Q9m4meu3EqnbqOEHa-lQ6mPWJ4irvEafE9NuKVvdhZmLu1Sfq8dHiKvTD1vrv6_wq8FqspvdNLEz65vak7PqXoO4Lz5b1xzcw9VhHOPQZ7iD36c-Q94rhSPLz05bzG3UG7\", " +
            "\"updateTime\": 1704067238000" +
            "}," +
            // Mock Data: user_2039
            "    {" +
            "\"faceID\": \"user_2039\", " +
            "\"tag\": \"batch_gen\", " +
            "\"group\": \"test_group\", " +
            "\"faceFeature\": \"Test-12345xXUje8ClGQvMREvrwK1Zm97h67ORP1k72muTC9xvcRPvu1sjmjL6u5XgSDO_E1UTy7gdO6VBLNvVOkQrsMI9W6B8Ttuh0IOLy1Oo68JkLvPA9D1r0v18Q793xLvamqrTw-2le8kZsWPeghZTw3CzU8V_-DPGLSWb6iaCG9pZ7Fu4DxW75Ltkm9Ma6xulFUcbwjW6I6haAxPQ0_7LgcjsO3sEbAOX5A9btsUyA7DI4EPTpbPj5QnQs-h3xkOydpa71AKUW6GlP8O-g6q725mkE7_bpXPYRzYzvmKwG9BdhjO3UDTr3RVBM8NmaCPEDDCr3yyMI9v8edPvwnCrzgD_M9JpRLOiMy-bweYNQ6KoOTuwHbVry6K9q-N6ILPlkigLoBFL89Bs40PKxQ37tTeAU7Kh7gPXdvUT0vZEa5FRVUvXAzhrxzHeg9lrwwvhvjCDsyn8c7si_lPSZu-73tuPO8S4IkviYVDTwEGIK6xGE9u_Pfnjwp8Fg86QYLPYHqqD3mPLa7vicEvTUpyTrqi5I7cBwlvGVY3DqHozE8kO5IOxkwwb3TUum5-N6XvKieljyXmy07x_y4OypoVTq_yns65bVJu2xNS740_GM8SlfbuiuP2D1ov829X2rKvH9j5rsD_-E7eTI6OybYmroWN4O7A4GSO3MyZjuNlds80t8FvpaZlzupgVU85e70uwePFDxnrYS9XGTnu4l3r715aLS9y7QUvEguNTsqGvE7Ki-4uuvVOTrAbvW91l2JvQz0e72_0aA7hlBDvCMdeLtIe_m70SaouzKAkb0u7de9nsS0vNygJDxPvGq6nmCXuhFphLunzx-9Sxadu3tzy7vJ3Vk7K8bwOiXVB7twkQE6FAJIOW23mbsCI1Q9m4meu3EqnbqOEHa-lQ6mPWJ4irvEafE9NuKVvdhZmLu1Sfq8dHiKvTD1vrv6_wq8FqspvdNLEz65vak7PqXoO4Lz5b1xzcw9VhHOPQZ7iD36c-Q94rhSPLz05bzG3UG7\", " +
            "\"updateTime\": 1704067239000" +
            "}," +
            // Mock Data: user_2040
            "    {" +
            "\"faceID\": \"user_2040\", " +
            "\"tag\": \"batch_gen\", " +
            "\"group\": \"test_group\", " +
            "\"faceFeature\": \"Test-12345xXUje8ClGQvMREvrwK1Zm97h67ORP1k72muTC9xvcRPvu1sjmjL6u5XgSDO_E1UTy7gdO6VBLNvVOkQrsMI9W6B8Ttuh0IOLy1Oo68JkLvPA9D1r0v18Q793xLvamqrTw-2le8kZsWPeghZTw3CzU8V_-DPGLSWb6iaCG9pZ7Fu4DxW75Ltkm9Ma6xulFUcbwjW6I6haAxPQ0_7LgcjsO3sEbAOX5A9btsUyA7DI4EPTpbPj5QnQs-h3xkOydpa71AKUW6GlP8O-g6q725mkE7_bpXPYRzYzvmKwG9BdhjO3UDTr3RVBM8NmaCPEDDCr3yyMI9v8edPvwnCrzgD_M9JpRLOiMy-bweYNQ6KoOTuwHbVry6K9q-N6ILPlkigLoBFL89Bs40PKxQ37tTeAU7Kh7gPXdvUT0vZEa5FRVUvXAzhrxzHeg9lrwwvhvjCDsyn8c7si_lPSZu-73tuPO8S4IkviYVDTwEGIK6xGE9u_Pfnjwp8Fg86QYLPYHqqD3mPLa7vicEvTUpyTrqi5I7cBwlvGVY3DqHozE8kO5IOxkwwb3TUum5-N6XvKieljyXmy07x_y4OypoVTq_yns65bVJu2xNS740_GM8SlfbuiuP2D1ov829X2rKvH9j5rsD_-E7eTI6OybYmroWN4O7A4GSO3MyZjuNlds80t8FvpaZlzupgVU85e70uwePFDxnrYS9XGTnu4l3r715aLS9y7QUvEguNTsqGvE7Ki-4uuvVOTrAbvW91l2JvQz0e72_0aA7hlBDvCMdeLtIe_m70SaouzKAkb0u7de9nsS0vNygJDxPvGq6nmCXuhFphLunzx-9Sxadu3tzy7vJ3Vk7K8bwOiXVB7twkQE6FAJIOW23mbsCI1Q9m4meu3EqnbqOEHa-lQ6mPWJ4irvEafE9NuKVvdhZmLu1Sfq8dHiKvTD1vrv6_wq8FqspvdNLEz65vak7PqXoO4Lz5b1xzcw9VhHOPQZ7iD36c-Q94rhSPLz05bzG3UG7\", " +
            "\"updateTime\": 1704067240000" +
            "}," +
            // Mock Data: user_2041
            "    {" +
            "\"faceID\": \"user_2041\", " +
            "\"tag\": \"batch_gen\", " +
            "\"group\": \"test_group\", " +
            "\"faceFeature\": \"Test-12345xXUje8ClGQvMREvrwK1Zm97h67ORP1k72muTC9xvcRPvu1sjmjL6u5XgSDO_E1UTy7gdO6VBLNvVOkQrsMI9W6B8Ttuh0IOLy1Oo68JkLvPA9D1r0v18Q793xLvamqrTw-2le8kZsWPeghZTw3CzU8V_-DPGLSWb6iaCG9pZ7Fu4DxW75Ltkm9Ma6xulFUcbwjW6I6haAxPQ0_7LgcjsO3sEbAOX5A9btsUyA7DI4EPTpbPj5QnQs-h3xkOydpa71AKUW6GlP8O-g6q725mkE7_bpXPYRzYzvmKwG9BdhjO3UDTr3RVBM8NmaCPEDDCr3yyMI9v8edPvwnCrzgD_M9JpRLOiMy-bweYNQ6KoOTuwHbVry6K9q-N6ILPlkigLoBFL89Bs40PKxQ37tTeAU7Kh7gPXdvUT0vZEa5FRVUvXAzhrxzHeg9lrwwvhvjCDsyn8c7si_lPSZu-73tuPO8S4IkviYVDTwEGIK6xGE9u_Pfnjwp8Fg86QYLPYHqqD3mPLa7vicEvTUpyTrqi5I7cBwlvGVY3DqHozE8kO5IOxkwwb3TUum5-N6XvKieljyXmy07x_y4OypoVTq_yns65bVJu2xNS740_GM8SlfbuiuP2D1ov829X2rKvH9j5rsD_-E7eTI6OybYmroWN4O7A4GSO3MyZjuNlds80t8FvpaZlzupgVU85e70uwePFDxnrYS9XGTnu4l3r715aLS9y7QUvEguNTsqGvE7Ki-4uuvVOTrAbvW91l2JvQz0e72_0aA7hlBDvCMdeLtIe_m70SaouzKAkb0u7de9nsS0vNygJDxPvGq6nmCXuhFphLunzx-9Sxadu3tzy7vJ3Vk7K8bwOiXVB7twkQE6FAJIOW23mbsCI1Q9m4meu3EqnbqOEHa-lQ6mPWJ4irvEafE9NuKVvdhZmLu1Sfq8dHiKvTD1vrv6_wq8FqspvdNLEz65vak7PqXoO4Lz5b1xzcw9VhHOPQZ7iD36c-Q94rhSPLz05bzG3UG7\", " +
            "\"updateTime\": 1704067241000" +
            "}," +
            // Mock Data: user_2042
            "    {" +
            "\"faceID\": \"user_2042\", " +
            "\"tag\": \"batch_gen\", " +
            "\"group\": \"test_group\", " +
            "\"faceFeature\": \"Test-12345xXUje8ClGQvMREvrwK1Zm97h67ORP1k72muTC9xvcRPvu1sjmjL6u5XgSDO_E1UTy7gdO6VBLNvVOkQrsMI9W6B8Ttuh0IOLy1Oo68JkLvPA9D1r0v18Q793xLvamqrTw-2le8kZsWPeghZTw3CzU8V_-DPGLSWb6iaCG9pZ7Fu4DxW75Ltkm9Ma6xulFUcbwjW6I6haAxPQ0_7LgcjsO3sEbAOX5A9btsUyA7DI4EPTpbPj5QnQs-h3xkOydpa71AKUW6GlP8O-g6q725mkE7_bpXPYRzYzvmKwG9BdhjO3UDTr3RVBM8NmaCPEDDCr3yyMI9v8edPvwnCrzgD_M9JpRLOiMy-bweYNQ6KoOTuwHbVry6K9q-N6ILPlkigLoBFL89Bs40PKxQ37tTeAU7Kh7gPXdvUT0vZEa5FRVUvXAzhrxzHeg9lrwwvhvjCDsyn8c7si_lPSZu-73tuPO8S4IkviYVDTwEGIK6xGE9u_Pfnjwp8Fg86QYLPYHqqD3mPLa7vicEvTUpyTrqi5I7cBwlvGVY3DqHozE8kO5IOxkwwb3TUum5-N6XvKieljyXmy07x_y4OypoVTq_yns65bVJu2xNS740_GM8SlfbuiuP2D1ov829X2rKvH9j5rsD_-E7eTI6OybYmroWN4O7A4GSO3MyZjuNlds80t8FvpaZlzupgVU85e70uwePFDxnrYS9XGTnu4l3r715aLS9y7QUvEguNTsqGvE7Ki-4uuvVOTrAbvW91l2JvQz0e72_0aA7hlBDvCMdeLtIe_m70SaouzKAkb0u7de9nsS0vNygJDxPvGq6nmCXuhFphLunzx-9Sxadu3tzy7vJ3Vk7K8bwOiXVB7twkQE6FAJIOW23mbsCI1Q9m4meu3EqnbqOEHa-lQ6mPWJ4irvEafE9NuKVvdhZmLu1Sfq8dHiKvTD1vrv6_wq8FqspvdNLEz65vak7PqXoO4Lz5b1xzcw9VhHOPQZ7iD36c-Q94rhSPLz05bzG3UG7\", " +
            "\"updateTime\": 1704067242000" +
            "}," +
            // Mock Data: user_2043
            "    {" +
            "\"faceID\": \"user_2043\", " +
            "\"tag\": \"batch_gen\", " +
            "\"group\": \"test_group\", " +
            "\"faceFeature\": \"Test-12345xXUje8ClGQvMREvrwK1Zm97h67ORP1k72muTC9xvcRPvu1sjmjL6u5XgSDO_E1UTy7gdO6VBLNvVOkQrsMI9W6B8Ttuh0IOLy1Oo68JkLvPA9D1r0v18Q793xLvamqrTw-2le8kZsWPeghZTw3CzU8V_-DPGLSWb6iaCG9pZ7Fu4DxW75Ltkm9Ma6xulFUcbwjW6I6haAxPQ0_7LgcjsO3sEbAOX5A9btsUyA7DI4EPTpbPj5QnQs-h3xkOydpa71AKUW6GlP8O-g6q725mkE7_bpXPYRzYzvmKwG9BdhjO3UDTr3RVBM8NmaCPEDDCr3yyMI9v8edPvwnCrzgD_M9JpRLOiMy-bweYNQ6KoOTuwHbVry6K9q-N6ILPlkigLoBFL89Bs40PKxQ37tTeAU7Kh7gPXdvUT0vZEa5FRVUvXAzhrxzHeg9lrwwvhvjCDsyn8c7si_lPSZu-73tuPO8S4IkviYVDTwEGIK6xGE9u_Pfnjwp8Fg86QYLPYHqqD3mPLa7vicEvTUpyTrqi5I7cBwlvGVY3DqHozE8kO5IOxkwwb3TUum5-N6XvKieljyXmy07x_y4OypoVTq_yns65bVJu2xNS740_GM8SlfbuiuP2D1ov829X2rKvH9j5rsD_-E7eTI6OybYmroWN4O7A4GSO3MyZjuNlds80t8FvpaZlzupgVU85e70uwePFDxnrYS9XGTnu4l3r715aLS9y7QUvEguNTsqGvE7Ki-4uuvVOTrAbvW91l2JvQz0e72_0aA7hlBDvCMdeLtIe_m70SaouzKAkb0u7de9nsS0vNygJDxPvGq6nmCXuhFphLunzx-9Sxadu3tzy7vJ3Vk7K8bwOiXVB7twkQE6FAJIOW23mbsCI1Q9m4meu3EqnbqOEHa-lQ6mPWJ4irvEafE9NuKVvdhZmLu1Sfq8dHiKvTD1vrv6_wq8FqspvdNLEz65vak7PqXoO4Lz5b1xzcw9VhHOPQZ7iD36c-Q94rhSPLz05bzG3UG7\", " +
            "\"updateTime\": 1704067243000" +
            "}," +
            // Mock Data: user_2044
            "    {" +
            "\"faceID\": \"user_2044\", " +
            "\"tag\": \"batch_gen\", " +
            "\"group\": \"test_group\", " +
            "\"faceFeature\": \"Test-12345xXUje8ClGQvMREvrwK1Zm97h67ORP1k72muTC9xvcRPvu1sjmjL6u5XgSDO_E1UTy7gdO6VBLNvVOkQrsMI9W6B8Ttuh0IOLy1Oo68JkLvPA9D1r0v18Q793xLvamqrTw-2le8kZsWPeghZTw3CzU8V_-DPGLSWb6iaCG9pZ7Fu4DxW75Ltkm9Ma6xulFUcbwjW6I6haAxPQ0_7LgcjsO3sEbAOX5A9btsUyA7DI4EPTpbPj5QnQs-h3xkOydpa71AKUW6GlP8O-g6q725mkE7_bpXPYRzYzvmKwG9BdhjO3UDTr3RVBM8NmaCPEDDCr3yyMI9v8edPvwnCrzgD_M9JpRLOiMy-bweYNQ6KoOTuwHbVry6K9q-N6ILPlkigLoBFL89Bs40PKxQ37tTeAU7Kh7gPXdvUT0vZEa5FRVUvXAzhrxzHeg9lrwwvhvjCDsyn8c7si_lPSZu-73tuPO8S4IkviYVDTwEGIK6xGE9u_Pfnjwp8Fg86QYLPYHqqD3mPLa7vicEvTUpyTrqi5I7cBwlvGVY3DqHozE8kO5IOxkwwb3TUum5-N6XvKieljyXmy07x_y4OypoVTq_yns65bVJu2xNS740_GM8SlfbuiuP2D1ov829X2rKvH9j5rsD_-E7eTI6OybYmroWN4O7A4GSO3MyZjuNlds80t8FvpaZlzupgVU85e70uwePFDxnrYS9XGTnu4l3r715aLS9y7QUvEguNTsqGvE7Ki-4uuvVOTrAbvW91l2JvQz0e72_0aA7hlBDvCMdeLtIe_m70SaouzKAkb0u7de9nsS0vNygJDxPvGq6nmCXuhFphLunzx-9Sxadu3tzy7vJ3Vk7K8bwOiXVB7twkQE6FAJIOW23mbsCI1Q9m4meu3EqnbqOEHa-lQ6mPWJ4irvEafE9NuKVvdhZmLu1Sfq8dHiKvTD1vrv6_wq8FqspvdNLEz65vak7PqXoO4Lz5b1xzcw9VhHOPQZ7iD36c-Q94rhSPLz05bzG3UG7\", " +
            "\"updateTime\": 1704067244000" +
            "}," +
            // Mock Data: user_2045
            "    {" +
            "\"faceID\": \"user_2045\", " +
            "\"tag\": \"batch_gen\", " +
            "\"group\": \"test_group\", " +
            "\"faceFeature\": \"Test-12345xXUje8ClGQvMREvrwK1Zm97h67ORP1k72muTC9xvcRPvu1sjmjL6u5XgSDO_E1UTy7gdO6VBLNvVOkQrsMI9W6B8Ttuh0IOLy1Oo68JkLvPA9D1r0v18Q793xLvamqrTw-2le8kZsWPeghZTw3CzU8V_-DPGLSWb6iaCG9pZ7Fu4DxW75Ltkm9Ma6xulFUcbwjW6I6haAxPQ0_7LgcjsO3sEbAOX5A9btsUyA7DI4EPTpbPj5QnQs-h3xkOydpa71AKUW6GlP8O-g6q725mkE7_bpXPYRzYzvmKwG9BdhjO3UDTr3RVBM8NmaCPEDDCr3yyMI9v8edPvwnCrzgD_M9JpRLOiMy-bweYNQ6KoOTuwHbVry6K9q-N6ILPlkigLoBFL89Bs40PKxQ37tTeAU7Kh7gPXdvUT0vZEa5FRVUvXAzhrxzHeg9lrwwvhvjCDsyn8c7si_lPSZu-73tuPO8S4IkviYVDTwEGIK6xGE9u_Pfnjwp8Fg86QYLPYHqqD3mPLa7vicEvTUpyTrqi5I7cBwlvGVY3DqHozE8kO5IOxkwwb3TUum5-N6XvKieljyXmy07x_y4OypoVTq_yns65bVJu2xNS740_GM8SlfbuiuP2D1ov829X2rKvH9j5rsD_-E7eTI6OybYmroWN4O7A4GSO3MyZjuNlds80t8FvpaZlzupgVU85e70uwePFDxnrYS9XGTnu4l3r715aLS9y7QUvEguNTsqGvE7Ki-4uuvVOTrAbvW91l2JvQz0e72_0aA7hlBDvCMdeLtIe_m70SaouzKAkb0u7de9nsS0vNygJDxPvGq6nmCXuhFphLunzx-9Sxadu3tzy7vJ3Vk7K8bwOiXVB7twkQE6FAJIOW23mbsCI1Q9m4meu3EqnbqOEHa-lQ6mPWJ4irvEafE9NuKVvdhZmLu1Sfq8dHiKvTD1vrv6_wq8FqspvdNLEz65vak7PqXoO4Lz5b1xzcw9VhHOPQZ7iD36c-Q94rhSPLz05bzG3UG7\", " +
            "\"updateTime\": 1704067245000" +
            "}]";
}
