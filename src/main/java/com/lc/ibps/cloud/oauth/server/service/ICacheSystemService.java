package com.lc.ibps.cloud.oauth.server.service;

import com.lc.ibps.cloud.entity.APIResult;

import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

/**
 * 缓存处理服务对象的定义。
 * 
 */
@Validated
@RequestMapping("/oauth/cache/system")
@RestController
public interface ICacheSystemService {

    /**
     * 清除缓存
     */
    @RequestMapping(value = "/flush", method = RequestMethod.POST)
    APIResult<Void> flush();
}
